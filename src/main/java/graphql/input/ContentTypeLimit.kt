package graphql.input

import l8.g0_2

/**
 * Both fields may be omitted; limit accepts any Int, including zero or negative.
 */
data class ContentTypeLimit(
    val contentType: g0_2<String?> = g0_2.a_2,
    val limit: g0_2<Int?> = g0_2.a_2,
)
