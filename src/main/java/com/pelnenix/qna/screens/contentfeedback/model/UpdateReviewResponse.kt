/*
 * Carries a nullable id, the result type for updating a review.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class UpdateReviewResponse(val id: String?)
