package graphql.input

import l8.g0_2

/**
 * answerFormatType defaults to g0_2.a_2, making the no-argument constructor valid.
 */
data class SearchQuestionAnswerFormatInput(
    val answerFormatType: g0_2<AnswerFormat?> = g0_2.a_2,
)
