/*
 * The closed set of screen states. Success pairs a question UUID with its ECAnswerInfo, and the
 * full-screen error may carry a message, which defaults to null.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import com.pelnenix.qna.api.models.ECAnswerInfo

sealed class EcAnswersState {

    object EcAnswersIdle : EcAnswersState()
    object EcAnswersLoading : EcAnswersState()
    class EcAnswersFullScreenError(val error: String? = null) : EcAnswersState()
    object EcAnswerLikeError : EcAnswersState()
    object HandlingDislike : EcAnswersState()
    class EcAnswersSuccess(
        val questionUUID: String,
        val result: ECAnswerInfo
    ) : EcAnswersState()
}
