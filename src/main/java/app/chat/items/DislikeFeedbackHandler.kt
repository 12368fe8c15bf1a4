/*
 * Records a dislike with its reason: it reports through onFeedback, then updates the shared
 * Compose state for counts, like and dislike flags and animation so the feedback controls
 * recompose.
 */
package app.chat.items

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.pelnenix.qna.api.models.ContentReviewValue
import chat.items.FeedbackReason

internal class DislikeFeedbackHandler(
    private val onFeedback: (SearchAction) -> Unit,
    private val minCharCount: Int,
    private val likeCount: MutableLongState,
    private val dislikeCount: MutableLongState,
    private val isDisliked: MutableState<Boolean>,
    private val isLiked: MutableState<Boolean>,
    private val shouldShowCount: MutableState<Boolean>,
    private val shouldAnimate: MutableState<Boolean>,
    private val animationKey: MutableState<Int?>,
) : (FeedbackReason) -> Unit {
    override fun invoke(reason: FeedbackReason) {
        // The report carries the counts from before this dislike, because the updates below run
        // only after the callback returns.
        onFeedback(
            FeedbackSelectedData(
                value = ContentReviewValue.DISLIKE,
                reason = reason,
                likes = likeCount.longValue,
                dislikes = dislikeCount.longValue,
            ),
        )
        dislikeCount.longValue++
        isDisliked.value = true
        // A like is removed only when the item was liked and the count is positive, so 3 likes
        // become 2, and the count never drops below 0.
        if (likeCount.longValue > 0 && isLiked.value) {
            likeCount.longValue--
        }
        isLiked.value = false
        shouldShowCount.value = false
        shouldAnimate.value = true
        animationKey.value = minCharCount
    }
}
