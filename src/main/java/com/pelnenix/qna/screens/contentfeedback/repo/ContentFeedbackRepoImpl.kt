/*
 * Loads the review reasons users can pick for answer, solution or message feedback, and stores a
 * like/dislike review, both through QnaAlvaRexAPI on the IO dispatcher. getReviewReasons maps the
 * entity type to the GraphQL content type, parses the non-null reasons and keeps them per type in
 * memory, so later calls skip the network unless forceRemote is set. saveUserReview builds a
 * StoreUserContentReviewInput from the user's input and accepts only a true mutation result.
 * Responses without usable data reach the caller as exceptions, not default values.
 */
package com.pelnenix.qna.screens.contentfeedback.repo

import app.graphql.mobile.ReviewReasonsQuery
import app.graphql.mobile.StoreUserContentReviewMutation
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.models.ContentFeedbackReviewReason
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI
import graphql.input.ContentReviewType
import graphql.input.ContentReviewValue2
import graphql.input.QuestionReroutingMetadata
import graphql.input.ReviewContentType
import graphql.input.DeviceType
import graphql.input.StoreUserContentReviewInput
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import com.apollographql.apollo3.api.Optional

@Singleton
internal class ContentFeedbackRepoImpl @Inject constructor(
    internal val qnaAlvaRexAPI: QnaAlvaRexAPI,
    private val qnaCoroutine: QNACoroutine
) : ContentFeedbackRepo {

    /**
     * Holds the last parsed list for each entity type. Only getReviewReasons writes it and nothing
     * clears it, so entries last as long as this singleton.
     */
    private val reviewReasonsCache = mutableMapOf<ReviewEntityType, List<ContentFeedbackReviewReason>>()

    internal fun mapReviewValue(reviewValue: ContentReviewValue): ContentReviewValue2 =
        when (reviewValue) {
            ContentReviewValue.DISLIKE -> ContentReviewValue2.DISLIKE
            ContentReviewValue.LIKE -> ContentReviewValue2.LIKE
            // UNKNOWN maps to the generated UNKNOWN__ constant.
            ContentReviewValue.UNKNOWN -> ContentReviewValue2.UNKNOWN__
        }

    private fun parseReviewEntityType(reviewEntityType: ReviewEntityType): ReviewContentType =
        when (reviewEntityType) {
            ReviewEntityType.ANSWER -> ReviewContentType.ANSWER
            ReviewEntityType.SOLUTION -> ReviewContentType.SOLUTION
            ReviewEntityType.MESSAGE -> ReviewContentType.MESSAGE
        }

    /**
     * Ordinals count null slots too: for [A, null, B], A gets ordinal 1 and B gets 3. Every reason
     * starts unselected.
     */
    private fun parseReviewReasons(reviewReasons: List<ReviewReasonsQuery.ReviewReasonsV2?>) =
        reviewReasons.mapIndexedNotNull { index, item ->
            item?.let {
                ContentFeedbackReviewReason(
                    id = it.legacyId,
                    reason = it.reason,
                    ordinal = index + 1,
                    isSelected = false
                )
            }
        }

    override suspend fun getReviewReasons(
        entityType: ReviewEntityType,
        forceRemote: Boolean
    ): List<ContentFeedbackReviewReason> {
        val cached = reviewReasonsCache[entityType]
        // forceRemote always refetches and overwrites the entry. A missing entry fetches too.
        return if (forceRemote || cached == null) {
            withContext(qnaCoroutine.dispatchersIO) {
                qnaAlvaRexAPI
                    .getReviewReasons(parseReviewEntityType(entityType))
                    .let {
                        val reviewReasonsList = it.data?.reviewReasonsV2
                            ?: throw IllegalArgumentException("qnaApi.getReviewReasons entityType: $entityType wrong response $it")
                        // The cache is written only after parsing succeeds, so a failed call
                        // leaves the previous entry in place.
                        parseReviewReasons(reviewReasonsList).also { parsedList ->
                            reviewReasonsCache[entityType] = parsedList
                        }
                    }
            }
        } else {
            cached
        }
    }

    override suspend fun saveUserReview(item: UserReviewInput): Boolean =
        withContext(qnaCoroutine.dispatchersIO) {
            item.let {
                // Metadata exists only when the review has a source question. Otherwise the
                // Optional below is absent.
                val reviewQuestionMetadata = item.sourceQuestion?.let { question ->
                    QuestionReroutingMetadata(
                        createdAt = question.createdAt,
                        questionLegacyId = question.legacyQuestionId,
                        questionUuid = question.questionUuid,
                    )
                }

                // The review type is fixed to LIKE_DISLIKE and the content type to ANSWER. A
                // reason id of "12" is sent as 12, while a non-numeric id such as "abc" becomes
                // null and the field is left out.
                val meta = StoreUserContentReviewInput(
                    contentId = it.entityId.toString(),
                    contentReviewType = ContentReviewType.LIKE_DISLIKE,
                    contentReviewValue = mapReviewValue(it.reviewValue),
                    contentReviewerDeviceType = Optional.Present(DeviceType.Android),
                    contentReviewReasonLegacyId = Optional.presentIfNotNull(it.reviewReasonId?.let { reasonId -> reasonId.toIntOrNull() }),
                    questionReroutingMetadata = Optional.presentIfNotNull(reviewQuestionMetadata),
                    contentType = ReviewContentType.ANSWER
                )
                val response = qnaAlvaRexAPI
                    .saveUserReview(StoreUserContentReviewMutation(meta))
                // The call returns true only when the mutation reports true. A false or null
                // result throws, with the input and the response in the message, so this function
                // never returns false.
                response?.storeUserContentReviewV2
                    ?.takeIf { result -> true == result }
                    ?: throw Exception("qnaApi.saveUserReview UserReviewInput: $it wrong response $response")
            }
        }
}
