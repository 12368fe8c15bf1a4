/*
 * Turns screen actions into ContentFeedbackEvent values and hands each one to the emit function
 * given at construction, so callers never build events themselves. Each method passes its
 * arguments unchanged into the matching event, and the actor keeps no state of its own.
 */
package com.pelnenix.qna.screens.contentfeedback.contract

import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput

class ContentFeedbackActor(private val emit: (ContentFeedbackEvent) -> Unit) {
    fun onContentFeedbackScreenError() = emit(ContentFeedbackEvent.ContentFeedbackScreenError)

    fun onContentFeedbackScreenInit(reviewEntityType: ReviewEntityType) =
        emit(ContentFeedbackEvent.ContentFeedbackScreenInit(reviewEntityType))

    fun onIdle() = emit(ContentFeedbackEvent.ContentFeedbackIdle)

    fun onSubmitClicked(questionUuid: String, item: UserReviewInput) =
        emit(ContentFeedbackEvent.ContentFeedbackSubmitClicked(questionUuid, item))
}
