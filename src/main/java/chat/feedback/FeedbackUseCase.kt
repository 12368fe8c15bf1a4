/*
 * Handles feedback on chat answers. It loads review reasons from the repository, using a fixed
 * list of three reasons when the fetch fails or returns nothing. It then turns them into
 * FeedbackReason items and sends a user's review. Building the class starts a background fetch on
 * the app scope with the same forceRemote=false request that later calls make. A local-only
 * "didn't match" reason is added only for chats opened from similar questions, and saveUserReview
 * refuses to send it. Failures on both paths are logged and turned into defaults instead of being
 * thrown.
 */
package chat.feedback

import android.content.Context
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.models.ContentFeedbackReviewReason
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.api.models.UserReviewSourceQuestion
import javax.inject.Inject
import kotlinx.coroutines.launch
import chat.items.FeedbackReason
import timber.log.Timber
import app.config3.AppCoroutineScope

class FeedbackUseCase @Inject constructor(
    private val contentFeedbackRepo: ContentFeedbackRepo,
    appScope: AppCoroutineScope,
    private val context: Context,
    private val chatParams: ChatParams
) {
    /**
     * The prefetch runs on the app-wide scope, so it is not cancelled with the caller and its
     * result is thrown away.
     */
    init {
        appScope.launch {
            // Prefetch feedback reasons
            getReviewReasons(chatParams.fromSimilar)
        }
    }

    suspend fun getReviewReasons(fromSimilar: Boolean): List<FeedbackReason> {
        // A thrown repository error and an empty list both lead to the built-in three reasons.
        val reasons = runCatching {
            contentFeedbackRepo
                .getReviewReasons(ReviewEntityType.ANSWER, forceRemote = false)
        }
            .onFailure {
                val logger = Timber.Forest
                logger.tag("chat")
                logger.e(it)
            }
            .getOrNull()
            ?.takeIf {
                it.isNotEmpty()
            }
            ?: listOf(
                ContentFeedbackReviewReason(
                    id = 308,
                    reason = "It was incomplete",
                    ordinal = 1,
                    isSelected = false
                ),
                ContentFeedbackReviewReason(
                    id = 309,
                    reason = "It was incorrect",
                    ordinal = 2,
                    isSelected = false
                ),
                ContentFeedbackReviewReason(
                    id = 310,
                    reason = "It was inappropriate",
                    ordinal = 3,
                    isSelected = false
                )
            )
        return reasons
            .filter {
                // Reasons whose text contains "other" in any case are dropped, so "Other issue" is
                // removed. A null reason passes this check and is removed at the map step.
                !(it.reason?.contains("other", ignoreCase = true) ?: false)
            }.map {
                // An entry with a null id or null text becomes null and is removed by the final
                // filterNotNull. The id goes through toInt() before becoming a string, so 308
                // turns into "308".
                FeedbackReason(id = it.id?.toInt()?.toString() ?: return@map null, text = it.reason ?: return@map null)
            }
            .let {
                val noMatchReason = FeedbackReason(
                    id = NO_MATCH_REVIEW_REASON_ID,
                    text = context.getString(R.string.cht_reason_question_didnt_match)
                )

                // When fromSimilar is false, takeIf gives null and the entry disappears in
                // filterNotNull. When it is true, the no-match reason is always last.
                it + noMatchReason.takeIf { fromSimilar }
            }.filterNotNull()
    }

    suspend fun saveUserReview(
        conversationId: String,
        question: UserReviewSourceQuestion? = null,
        questionUuid: String? = null,
        value: ContentReviewValue,
        reasonId: String? = null,
        userInput: String? = null,
        feedbackType: String = "LIKE_DISLIKE",
        entityType: ReviewEntityType = ReviewEntityType.ANSWER
    ): Boolean {
        // The no-match id exists only on the device, so it is never sent to the repository and the
        // call reports false.
        if (reasonId == NO_MATCH_REVIEW_REASON_ID) {
            return false
        }

        // Success returns the repository's own Boolean. Any thrown error is logged and becomes
        // false, so callers never see an exception from here.
        return runCatching {
            contentFeedbackRepo.saveUserReview(
                UserReviewInput(
                    entityId = conversationId,
                    entityType = entityType,
                    reviewType = feedbackType,
                    reviewValue = value,
                    reviewReasonId = reasonId,
                    reviewComment = userInput,
                    reviewReason = null,
                    sourceQuestion = question
                )
            )
        }
            .onFailure {
                val logger = Timber.Forest
                logger.tag("chat")
                logger.e(it)
            }
            .getOrDefault(false)
    }

    companion object {
        // Local-only reason, never saved as a review
        private const val NO_MATCH_REVIEW_REASON_ID = "QUESTION_NOT_MATCH_ID"
    }
}
