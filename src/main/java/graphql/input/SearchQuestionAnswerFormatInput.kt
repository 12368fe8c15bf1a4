package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * answerFormatType defaults to Optional.Absent, making the no-argument constructor valid.
 */
data class SearchQuestionAnswerFormatInput(
    val answerFormatType: Optional<AnswerFormat?> = Optional.Absent,
)
