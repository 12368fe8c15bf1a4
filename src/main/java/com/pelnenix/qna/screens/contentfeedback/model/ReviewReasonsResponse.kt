/*
 * Wraps a list of ReviewReason entries; the list itself may be null.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class ReviewReasonsResponse(val reasons: List<ReviewReason>?)
