/*
 * Lists the content feedback states: loading, an error with an optional message, a success holding
 * review reasons, the two submission outcomes, and idle. Because the class is sealed, a when over
 * these states can be exhaustive.
 */
package com.pelnenix.qna.screens.contentfeedback.contract

import com.pelnenix.qna.api.models.ContentFeedbackReviewReason

sealed class ContentFeedbackState {
    class ContentFeedbackError(val error: String? = null) : ContentFeedbackState()
    object ContentFeedbackLoading : ContentFeedbackState()
    class ContentFeedbackSuccess(val result: List<ContentFeedbackReviewReason>) :
        ContentFeedbackState()

    object OnFeedbackSubmitted : ContentFeedbackState()
    object OnFeedbackFailed : ContentFeedbackState()
    object OnScreenIdle : ContentFeedbackState()
}
