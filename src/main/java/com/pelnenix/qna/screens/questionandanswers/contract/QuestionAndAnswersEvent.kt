/*
 * Lists the events the actor emits: init carries the question id, an optional source and score,
 * refresh carries only the id, and error carries nothing.
 */
package com.pelnenix.qna.screens.questionandanswers.contract

internal sealed class QuestionAndAnswersEvent {
    class QuestionAndAnswersScreenInit(
        val questionUuid: String,
        val source: String?,
        val matchScore: Int?
    ) :
        QuestionAndAnswersEvent()

    class QuestionAndAnswersScreenRefresh(
        val questionUuid: String
    ) :
        QuestionAndAnswersEvent()

    object QuestionAndAnswersScreenError : QuestionAndAnswersEvent()
}
