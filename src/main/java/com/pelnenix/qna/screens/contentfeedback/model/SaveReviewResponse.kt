/*
 * Carries a nullable id, the result type for saving a review.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class SaveReviewResponse(val id: String?)
