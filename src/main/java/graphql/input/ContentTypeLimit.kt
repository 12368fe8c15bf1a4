/*
 * Both fields default to Optional.Absent, so an empty instance is valid.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class ContentTypeLimit(
    val contentType: Optional<String?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
)
