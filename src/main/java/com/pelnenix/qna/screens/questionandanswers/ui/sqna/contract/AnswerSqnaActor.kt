/*
 * Turns answer-screen actions into AnswerSqnaEvent values and hands each one to the emit callback
 * given at construction. It keeps no state of its own.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract

import com.pelnenix.qna.api.models.ReviewType

class AnswerSqnaActor(private val emit: (AnswerSqnaEvent) -> Unit) {

    fun onSqnaAnswersIdle() {
        emit(AnswerSqnaEvent.AnswerSqnaIdle)
    }

    /**
     * A plain init call sends forceRefresh false.
     */
    fun onAnswerSqnaInit(qnaUuid: String, forceRefresh: Boolean = false) {
        emit(AnswerSqnaEvent.AnswerSqnaInit(qnaUuid, forceRefresh))
    }

    fun onAnswerSqnaError() {
        emit(AnswerSqnaEvent.AnswerSqnaError)
    }

    fun onAnswerSqnaReview(reviewType: ReviewType) {
        emit(AnswerSqnaEvent.AnswerSqnaReview(reviewType))
    }
}
