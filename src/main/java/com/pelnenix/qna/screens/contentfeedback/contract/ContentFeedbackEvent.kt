/*
 * Defines the closed set of content feedback events. The events with no arguments are singletons,
 * while init carries a review entity type and submit carries a question id with its review input.
 */
package com.pelnenix.qna.screens.contentfeedback.contract

import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput

sealed class ContentFeedbackEvent {
    object ContentFeedbackIdle : ContentFeedbackEvent()
    object ContentFeedbackScreenError : ContentFeedbackEvent()
    class ContentFeedbackScreenInit(val contentFeedbackType: ReviewEntityType) :
        ContentFeedbackEvent()

    class ContentFeedbackSubmitClicked(val questionUuid: String, val item: UserReviewInput) :
        ContentFeedbackEvent()
}
