/*
 * Loads Q&A content over GraphQL through an Apollo client and reports monitoring events around
 * each public load. getQuestionByUuid runs the question query and a bookmark lookup at the same
 * time on the app scope. It then fetches like/dislike reviews for the displayed answers on the IO
 * dispatcher and packs the question, the first review response, access restrictions and the
 * bookmark tag into one response. getMyAskedQuestions maps the user's asked questions to app
 * models and returns null on failure, whereas getQuestionByUuid rethrows. Review reasons and
 * saving a review are thin query and mutation wrappers.
 */
package com.pelnenix.qna.network.alvarex

import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.pelnenix.bookmarksdata.internal.BookmarksRepository
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.network.alvarex.analytics.QnaApiAnalytics
import com.pelnenix.qna.network.alvarex.analytics.QnaApiMonitoringEvent
import com.pelnenix.qna.network.alvarex.model.AlvaRexQnaResponse
import com.pelnenix.qna.network.alvarex.model.toMyQuestion
import com.pelnenix.utils.extractAccessRestrictions
import graphql.input.ContentReviewType
import graphql.input.DeviceActivationInput
import graphql.input.ReviewContentType
import graphql.input.ReviewForContent
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import logging.Logger2 as Logger
import app.graphql.mobile.GetReviewsQuery
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import app.graphql.mobile.MyAskedQuestionsQuery
import app.graphql.mobile.ReviewReasonsQuery
import app.graphql.mobile.StoreUserContentReviewMutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class QnaAlvaRexAPI(
    private val apolloClient: ApolloClient,
    private val analytics: QnaApiAnalytics,
    private val qnaCoroutine: QNACoroutine,
    private val qnaConfig: QnaFeatureConfig,
    private val bookmarksRepository: BookmarksRepository
) {
    /**
     * Asks for the like/dislike reviews of one answer, identified by its id. The cache is enabled
     * with a network-first policy, so the network is tried before any cached result is used.
     */
    private suspend fun getReviews(answerId: String): ApolloResponse<GetReviewsQuery.Data> {
        val getReviewsCommand = apolloClient.executeQuery(
            query = GetReviewsQuery(reviewForContentQueryArguments = ReviewForContent(
                contentId = Optional.Present(answerId),
                contentReviewType = ContentReviewType.LIKE_DISLIKE,
                contentType = ReviewContentType.ANSWER
            )),
            useCache = true,
            fetchPolicy = FetchPolicy.NetworkFirst
        )
        return getReviewsCommand.execute()
    }

    private fun trackGetQuestionByUuidResult(result: ApolloResponse<MobileAndroidQuestionByUuidQuery.Data>) {
        // A response counts as an error only when it has errors and no data, so partial data that
        // comes with errors is tracked as success.
        if (result.hasErrors() && result.data == null) {
            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.LoadQuestionError)
        } else {
            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.LoadQuestionSuccess)
        }
    }

    private fun trackGetQuestionByUuidStart(isLoggedIn: Boolean, uuid: String) {
        analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionByUuidStartEvent(isLoggedIn, uuid))
    }

    /**
     * Returns the mapped questions, or null when the request or the mapping throws. A response
     * without data also yields null, yet it is tracked as success when it carries no errors.
     */
    suspend fun getMyAskedQuestions(): List<MyQuestion>? {
        return try {
            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionsStart)
            val apolloCommand = apolloClient.executeQuery(
                query = MyAskedQuestionsQuery(
                    limit = qnaConfig.myQuestionsQueryLimit,
                    offset = Optional.Absent
                ),
                useCache = true,
                fetchPolicy = FetchPolicy.NetworkFirst
            )
            val response = apolloCommand.execute()
            // The inner try covers mapping and tracking of the received response. Either catch
            // logs the failure, tracks GetQuestionsError and yields null.
            return try {
                val questions =
                    response.data?.myAskedQuestions?.questions?.filterNotNull()?.map { it.toMyQuestion() }

                if (response.hasErrors() && response.data == null) {
                    analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionsError)
                } else {
                    analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionsSuccess)
                }
                questions
            } catch (e: Throwable) {
                Logger.e("getMyAskedQuestions", e.message.toString(), e)
                analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionsError)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.e("getMyAskedQuestions", e.message.toString(), e)
            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.GetQuestionsError)
            null
        }
    }

    /**
     * Unlike getMyAskedQuestions, this never returns an empty result. Every failure is logged,
     * tracked as LoadQuestionError and thrown to the caller.
     */
    suspend fun getQuestionByUuid(
        isAuthenticated: Boolean,
        questionUUID: String,
    ): AlvaRexQnaResponse {
        return try {

            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.LoadQuestionStart)

            // Both start events fire before any request is made.
            trackGetQuestionByUuidStart(isAuthenticated, questionUUID)

            // The question and its bookmark are loaded in parallel on the app scope.
            var response: ApolloResponse<MobileAndroidQuestionByUuidQuery.Data>? = null
            var tagUuid: String? = null
            // Both jobs run in appScope rather than the caller's scope and write into the captured
            // vars above. If either job throws, awaitAll throws and the catch below handles it.
            val defferers = listOf(
                qnaCoroutine.appScope.async {
                    val questionByUuidCommand = apolloClient.executeQuery(
                        query = MobileAndroidQuestionByUuidQuery(
                            uuid = questionUUID,
                            maxSupportedAnswerType = Optional.Present(DeviceActivationInput.AutomatedAnswers)
                        ),
                        useCache = isAuthenticated,
                        fetchPolicy = FetchPolicy.NetworkFirst
                    )
                    response = questionByUuidCommand.execute()
                },
                qnaCoroutine.appScope.async {
                    tagUuid = bookmarksRepository.getBookmark(questionUUID)
                }
            )
            // response and tagUuid are read only after this point, once both jobs have finished.
            defferers.awaitAll()

            // Stays empty when the question has no display answers.
            var reviews: List<ApolloResponse<GetReviewsQuery.Data>?>? = emptyList()
            // The async blocks below are children of this withContext scope, so the review queries
            // run concurrently and all of them finish before withContext returns.
            withContext(qnaCoroutine.dispatchersIO) {
                val displayAnswers = response?.data?.questionByUuid?.displayAnswers
                if (displayAnswers != null) {
                    reviews = when (displayAnswers.__typename) {
                        "HTMLAnswers" -> {
                            (displayAnswers.onHtmlAnswers?.htmlAnswers ?: emptyList()).map { answer ->
                                async {
                                    answer?.let { getReviews(it.legacyId.toString()) }
                                }
                            }.awaitAll()
                        }

                        "TextAnswer" -> {
                            // Produces a list with one element, or an empty list when onTextAnswer
                            // is null.
                            listOfNotNull(displayAnswers.onTextAnswer?.let {
                                getReviews(
                                    it.id
                                )
                            })
                        }

                        "SqnaAnswers" -> {
                            displayAnswers.onSqnaAnswers?.answers?.answerData?.map { answer ->
                                async {
                                    answer.legacyId?.let { getReviews(it) }
                                }
                            }?.awaitAll()
                        }

                        "SBSAnswer" -> {
                            listOfNotNull(displayAnswers.onSbsAnswer?.let {
                                getReviews(
                                    it.id
                                )
                            })
                        }

                        else -> {
                            // The question is still returned for an unknown type, but without
                            // reviews.
                            Logger.w("not supported type ${displayAnswers.__typename}")
                            null
                        }
                    }
                }
            }

            // Result tracking happens only after both the question and its reviews have been
            // fetched.
            response?.let { trackGetQuestionByUuidResult(it) }

            val data = response?.data?.questionByUuid
            if (data != null) {
                AlvaRexQnaResponse(
                    qnaData = data,
                    qnaReviews = reviews?.firstOrNull()?.data,
                    accessRestrictions = response?.errors.extractAccessRestrictions(),
                    questionTagUuid = tagUuid
                )
            } else {
                // Missing question data becomes an exception, which the catch below logs, tracks
                // and rethrows.
                throw Exception("questionByUuid data is null, errors: ${response?.errors}")
            }
        } catch (e: Throwable) {
            Logger.e("getQuestionByUuid", e)
            analytics.trackMonitoringEvent(QnaApiMonitoringEvent.LoadQuestionError)
            throw e
        }
    }

    /**
     * Returns the raw response, so the caller must check its data and errors itself.
     */
    suspend fun getReviewReasons(contentType: ReviewContentType): ApolloResponse<ReviewReasonsQuery.Data> {
        val reviewReasonsCommand = apolloClient.executeQuery(
            query = ReviewReasonsQuery(
                contentType
            ),
            useCache = true,
            fetchPolicy = FetchPolicy.NetworkFirst
        )
        return reviewReasonsCommand.execute()
    }

    suspend fun saveUserReview(
        storeUserContentReviewMutation: StoreUserContentReviewMutation
    ): StoreUserContentReviewMutation.Data? {
        // Only the data part is returned, so any GraphQL errors in the response are not passed to
        // the caller. Exceptions thrown by execute propagate.
        return apolloClient.executeMutation(storeUserContentReviewMutation, true).execute().data
    }
}
