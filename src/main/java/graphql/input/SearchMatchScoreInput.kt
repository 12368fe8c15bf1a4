/*
 * Holds two integer scores and a sort key; each field defaults to Optional.Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class SearchMatchScoreInput(
    val documentToQuery: Optional<Int?> = Optional.Absent,
    val queryToDocument: Optional<Int?> = Optional.Absent,
    val sortBy: Optional<ReviewReason?> = Optional.Absent,
)
