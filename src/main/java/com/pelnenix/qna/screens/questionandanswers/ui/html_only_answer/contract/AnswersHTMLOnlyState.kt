/*
 * States for the HTML-only answers screen; because the class is sealed, a when over them needs no
 * else branch.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract

import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model.QNAAnswerHTMLOnly

sealed class AnswersHTMLOnlyState() {
    class AnswersHTMLOnlySuccess(val result: List<QNAAnswerHTMLOnly>) : AnswersHTMLOnlyState()
    object AnswersHTMLOnlyIdle : AnswersHTMLOnlyState()
    /**
     * error defaults to null, so this state can be raised without a message.
     */
    class AnswersHTMLOnlyFullScreenError(val error: String? = null) : AnswersHTMLOnlyState()
    object HandlingDislike : AnswersHTMLOnlyState()
    class AnswersHTMLOnlyLikeError(val position: Int) : AnswersHTMLOnlyState()
}
