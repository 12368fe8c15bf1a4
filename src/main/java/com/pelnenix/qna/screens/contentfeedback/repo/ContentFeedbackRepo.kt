/*
 * Fetches review reasons and saves user reviews through the API, running both calls on the IO
 * dispatcher from the injected coroutine holder. The local ReviewEntityType is mapped to the API
 * entity type before a request is sent. Neither call returns a fallback value: each throws an
 * Exception carrying the raw response when the expected data is absent.
 */
package com.pelnenix.qna.screens.contentfeedback.repo

import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI
import com.pelnenix.qna.screens.contentfeedback.model.ContentFeedbackReviewReasons
import com.pelnenix.qna.screens.contentfeedback.model.ReviewEntityType
import com.pelnenix.qna.screens.contentfeedback.model.UserReviewInput
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.Optional
import ro.SaveUserReviewMutation
import to.ApiEntityType
import to.ApiReviewInput
import to.Platform

@Singleton
class ContentFeedbackRepo @Inject constructor(
        private val qnaAlvaRexAPI: QnaAlvaRexAPI,
        private val qnaCoroutine: QNACoroutine
) {
    /**
     * This when has no else branch, so it compiles only while ReviewEntityType has just these two
     * cases. Any new case must be mapped here.
     */
    private fun parseReviewEntityType(reviewEntityType: ReviewEntityType): ApiEntityType {
        return when (reviewEntityType) {
            ReviewEntityType.SOLUTION -> ApiEntityType.SOLUTION
            ReviewEntityType.ANSWER -> ApiEntityType.ANSWER
        }
    }

    /**
     * A missing data block throws rather than yielding an empty list, and the message includes
     * both the entity type and the response.
     */
    suspend fun getReviewReasons(entityType: ReviewEntityType): List<ContentFeedbackReviewReasons> = withContext(qnaCoroutine.dispatchersIO) {
        val response = qnaAlvaRexAPI.getReviewReasons(parseReviewEntityType(entityType))
        return@withContext response.data?.let {
            ContentFeedbackReviewReasons.getReviewReasons(it.reasons)
        } ?: throw Exception("qnaApi.getReviewReasons entityType: $entityType wrong response $response")
    }

    suspend fun saveUserReview(item: UserReviewInput) = withContext(qnaCoroutine.dispatchersIO) {
        // Only entityId and reviewValue are taken from the input, with the platform fixed to
        // Android. The type, reason and comment fields are not sent.
        val response = qnaAlvaRexAPI.saveUserReview(SaveUserReviewMutation(ApiReviewInput(
            entityId = item.entityId.toString(),
            reviewValue = item.reviewValue,
            platform = Optional.present(Platform.Android)
        )))
        // Only an explicit true counts as success
        return@withContext response?.saveUserReview?.takeIf { it }
                ?: throw Exception("qnaApi.saveUserReview UserReviewInput: $item wrong response $response")
    }
}
