/*
 * Turns screen callbacks into QuestionAndAnswersEvent values and passes each to the emit function
 * given at construction, so its receiver gets one event per call, in call order.
 */
package com.pelnenix.qna.screens.questionandanswers.contract

internal class QuestionAndAnswersActor(private val emit: (QuestionAndAnswersEvent) -> Unit) {
    /**
     * matchScore defaults to null, so a caller with no score still produces an init event, with
     * null in that field.
     */
    fun onQuestionAndAnswersScreenInit(
        questionUuid: String,
        source: String?,
        matchScore: Int? = null
    ) {
        emit(
            QuestionAndAnswersEvent.QuestionAndAnswersScreenInit(
                questionUuid, source, matchScore
            )
        )
    }

    fun onQuestionAndAnswersScreenRefresh(
        questionUuid: String
    ) {
        emit(
            QuestionAndAnswersEvent.QuestionAndAnswersScreenRefresh(
                questionUuid
            )
        )
    }

    fun onQuestionAndAnswersScreenError() {
        emit(
            QuestionAndAnswersEvent.QuestionAndAnswersScreenError
        )
    }
}
