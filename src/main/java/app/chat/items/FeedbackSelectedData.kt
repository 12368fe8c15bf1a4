/*
 * Carries a chosen review value, with an optional reason and optional like and dislike counts, as
 * a SearchAction.
 */
package app.chat.items

import chat.items.FeedbackReason
import com.pelnenix.qna.api.models.ContentReviewValue

data class FeedbackSelectedData(
    val value: ContentReviewValue,
    val reason: FeedbackReason?,
    val likes: Long?,
    val dislikes: Long?
): SearchAction()
