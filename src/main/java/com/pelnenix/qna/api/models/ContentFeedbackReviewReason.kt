/*
 * A feedback reason; isSelected is a var, so selection can be toggled in place.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class ContentFeedbackReviewReason(
    val id: Int?,
    val reason: String?,
    val ordinal: Int?,
    var isSelected: Boolean?
)
