package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract

import com.pelnenix.qna.api.models.ReviewType

/**
 * The class to be used to trigger actions for HTML-only answers.
 *
 * @property emit a function that accepts a single argument of type [AnswerHTMLOnlyEvent] and receives
 * every event raised by this actor.
 */
class AnswerHTMLOnlyActor(
    private val emit: (AnswerHTMLOnlyEvent) -> Unit
) {
    /**
     * Each method wraps its argument in the matching event and passes it straight to emit; nothing
     * is buffered or filtered here.
     */
    fun onAnswerClick(answerUuid: String) =
        emit(AnswerHTMLOnlyEvent.AnswerClick(answerUuid))

    fun onAnswerHTMLOnlyInit(qnaUuid: String) =
        emit(AnswerHTMLOnlyEvent.AnswerHTMLOnlyInit(qnaUuid))

    fun onAnswerHTMLOnlyReview(reviewType: ReviewType) =
        emit(AnswerHTMLOnlyEvent.AnswerHTMLOnlyReview(reviewType))

    /**
     * Error and idle carry no data, so the same singleton event object is emitted on every call.
     */
    fun onAnswerHTMLOnlyError() = emit(AnswerHTMLOnlyEvent.AnswerHTMLOnlyError)

    fun onAnswersHTMLOnlyIdle() = emit(AnswerHTMLOnlyEvent.AnswersHTMLOnlyIdle)
}
