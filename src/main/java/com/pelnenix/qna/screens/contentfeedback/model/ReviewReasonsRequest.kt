/*
 * Carries the single entity-type string for a review-reasons request.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class ReviewReasonsRequest(val entityType: String)
