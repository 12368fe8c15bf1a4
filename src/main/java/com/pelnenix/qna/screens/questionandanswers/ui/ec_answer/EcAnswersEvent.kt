/*
 * The closed set of events the actor emits. Idle and error carry no data, init carries a question
 * UUID, and review adds a ReviewType.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import com.pelnenix.qna.api.models.ReviewType

sealed class EcAnswersEvent {
    object EcAnswersIdle : EcAnswersEvent()
    data class EcAnswersScreenInit(val questionUUID: String) : EcAnswersEvent()
    data class EcAnswersScreenReview(
        val questionUUID: String,
        val reviewType: ReviewType
    ) : EcAnswersEvent()

    object EcAnswersScreenError : EcAnswersEvent()
}
