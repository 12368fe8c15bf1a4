/*
 * Closed set of answer-screen events: init carries the qna id and refresh flag, review carries its
 * type, and the rest carry nothing.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract

import com.pelnenix.qna.api.models.ReviewType

sealed class AnswerSqnaEvent {
    object AnswerSqnaError : AnswerSqnaEvent()

    object AnswerSqnaIdle : AnswerSqnaEvent()

    data class AnswerSqnaInit(val qnaUuid: String, val forceRefresh: Boolean) : AnswerSqnaEvent()

    data class AnswerSqnaReview(val reviewType: ReviewType) : AnswerSqnaEvent()
}
