package graphql.input

import l8.g0_2

/**
 * searchQuery and first have no defaults, so every call must supply them; all other cursors and
 * filters are optional and unchecked against each other.
 */
data class SearchInput(
    val after: g0_2<String?> = g0_2.a_2,
    val answerDisplayTypeInput: g0_2<SearchAnswerDisplayTypeInput?> = g0_2.a_2,
    val answerFormatInput: g0_2<SearchQuestionAnswerFormatInput?> = g0_2.a_2,
    val before: g0_2<String?> = g0_2.a_2,
    val first: g0_2<Int?>,
    val last: g0_2<Int?> = g0_2.a_2,
    val matchScoreLimit: g0_2<SearchMatchScoreInput?> = g0_2.a_2,
    val minSearchScoreLimit: g0_2<Double?> = g0_2.a_2,
    val questionStatus: g0_2<SearchQuestionStatusInput?> = g0_2.a_2,
    val searchQuery: String,
)
