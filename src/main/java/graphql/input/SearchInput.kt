/*
 * Collects search arguments: searchQuery and first are required, while the other eight fields,
 * including the nested display, format, match score and status inputs, default to Optional.Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * first has no default but may still be given Optional.Absent.
 */
data class SearchInput(
    val after: Optional<String?> = Optional.Absent,
    val answerDisplayTypeInput: Optional<SearchAnswerDisplayTypeInput?> = Optional.Absent,
    val answerFormatInput: Optional<SearchQuestionAnswerFormatInput?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?>,
    val last: Optional<Int?> = Optional.Absent,
    val matchScoreLimit: Optional<SearchMatchScoreInput?> = Optional.Absent,
    val minSearchScoreLimit: Optional<Double?> = Optional.Absent,
    val questionStatus: Optional<SearchQuestionStatusInput?> = Optional.Absent,
    val searchQuery: String,
)
