package graphql.input

import l8.g0_2

/**
 * Wraps one field; omitting it leaves g0_2.a_2, so no-argument construction works.
 */
data class SearchAnswerDisplayTypeInput(
    val searchAnswerDisplayType: g0_2<SearchAnswerDisplayType?> = g0_2.a_2,
)
