/*
 * Turns review-reason responses into selectable UI models. getReviewReasons drops null entries,
 * copies id and reason, numbers each item by its response position, and marks every item
 * unselected. isSelected is the only mutable field.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

import reviews.ReviewReasonsResponse

@Keep
data class ContentFeedbackReviewReasons(
    val id: Int?,
    val reason: String?,
    val ordinal: Int?,
    var isSelected: Boolean?,
) {
    companion object {
        /**
         * For the input [A, null, B], A gets ordinal 1 and B gets ordinal 3, so ordinals can skip
         * numbers.
         */
        fun getReviewReasons(response: List<ReviewReasonsResponse.Reason?>): List<ContentFeedbackReviewReasons> {
            // ordinal is the 1-based position in the response, null entries included
            return response.mapIndexedNotNull { index, item ->
                item?.run {
                    ContentFeedbackReviewReasons(
                        id = id,
                        reason = reason,
                        ordinal = index + 1,
                        isSelected = false,
                    )
                }
            }
        }
    }
}
