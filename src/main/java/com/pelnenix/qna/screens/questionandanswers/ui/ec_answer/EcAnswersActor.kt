/*
 * Turns screen actions into EcAnswersEvent values and passes each one to the emit function given
 * at construction. Each method emits exactly one event.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import com.pelnenix.qna.api.models.ReviewType

class EcAnswersActor(private val emit: (EcAnswersEvent) -> Unit) {

    fun onEcAnswersIdle() = emit(EcAnswersEvent.EcAnswersIdle)

    fun onEcAnswersScreenError() = emit(EcAnswersEvent.EcAnswersScreenError)

    fun onEcAnswersScreenInit(questionUUID: String) =
        emit(EcAnswersEvent.EcAnswersScreenInit(questionUUID))

    /**
     * Passes both arguments unchanged into the event.
     */
    fun onEcAnswersScreenReview(
        questionUUID: String,
        reviewType: ReviewType
    ) = emit(EcAnswersEvent.EcAnswersScreenReview(questionUUID, reviewType))
}
