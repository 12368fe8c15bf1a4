/*
 * Events that AnswerHTMLOnlyActor hands to its emit callback; because the class is sealed, a when
 * over them can be exhaustive without an else branch.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract

import com.pelnenix.qna.api.models.ReviewType

sealed class AnswerHTMLOnlyEvent() {
    data class AnswerClick(val answerUuid: String) : AnswerHTMLOnlyEvent()
    data class AnswerHTMLOnlyInit(val qnaUuid: String) : AnswerHTMLOnlyEvent()
    data class AnswerHTMLOnlyReview(val reviewType: ReviewType) : AnswerHTMLOnlyEvent()
    object AnswerHTMLOnlyError : AnswerHTMLOnlyEvent()
    object AnswersHTMLOnlyIdle : AnswerHTMLOnlyEvent()
}
