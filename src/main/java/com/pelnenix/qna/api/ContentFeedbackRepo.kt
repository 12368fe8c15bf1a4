package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.ContentFeedbackReviewReason
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput

interface ContentFeedbackRepo {
    /**
     * forceRemote defaults to true here, while SelmeViaRepository defaults it to false.
     */
    suspend fun getReviewReasons(
        entityType: ReviewEntityType,
        forceRemote: Boolean = true
    ): List<ContentFeedbackReviewReason>
    suspend fun saveUserReview(item: UserReviewInput): Boolean
}
