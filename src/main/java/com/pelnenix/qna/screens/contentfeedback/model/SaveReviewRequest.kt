/*
 * Wraps an optional review input as the body for saving a review.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep
import com.pelnenix.qna.api.models.UserReviewInput

@Keep
data class SaveReviewRequest(val input: UserReviewInput?)
