package graphql.input

import l8.g0_2

/**
 * Only url must be given; hostPrefix and parameters default to g0_2.a_2.
 */
data class UmarsUrlInput(
    val hostPrefix: g0_2<Boolean?> = g0_2.a_2,
    val parameters: g0_2<List<UmarsUrlParameter>?> = g0_2.a_2,
    val url: String,
)
