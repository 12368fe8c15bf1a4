package graphql.input

import l8.g0_2

/**
 * All three fields are optional; the two Int fields carry no range check.
 */
data class SearchMatchScoreInput(
    val documentToQuery: g0_2<Int?> = g0_2.a_2,
    val queryToDocument: g0_2<Int?> = g0_2.a_2,
    val sortBy: g0_2<ReviewReason?> = g0_2.a_2,
)
