/*
 * Closed set of states for the answer list. Only success carries data, the loaded answers, and
 * every other case is a singleton, so a `when` over this type must handle each one.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract

import com.pelnenix.qna.api.models.QNAAnswerModel

sealed class AnswersSqnaState {

    class AnswersSqnaSuccess(
        val result: List<QNAAnswerModel>
    ) : AnswersSqnaState()

    object AnswersSqnaError : AnswersSqnaState()

    object AnswersSqnaLoading : AnswersSqnaState()

    object SqnaAnswersIdle : AnswersSqnaState()

    object HandlingDislike : AnswersSqnaState()

    object SqnaAnswerLikeError : AnswersSqnaState()
}
