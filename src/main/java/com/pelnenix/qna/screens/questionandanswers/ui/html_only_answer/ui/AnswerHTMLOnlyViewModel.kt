/*
 * Loads one question's answers, turns them into sorted display items and publishes the result, or
 * an error, through a LiveData state. takeAction is the single entry point: an init event fetches
 * the question and stores its uuid, and like or dislike events then act on that stored uuid. A
 * like saves the review in place, while a dislike opens the feedback screen and registers a
 * "reload" listener that runs the init path again when that screen returns a result. The listener
 * handle is shared between dislike handling and onCleared, which disposes it. An init event has to
 * arrive before any review event.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.common.toCalendar
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.QNAAnswerModel
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.api.models.Review
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics
import com.pelnenix.qna.screens.questionandanswers.repo.LoadQnaException
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract.AnswerHTMLOnlyEvent
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract.AnswersHTMLOnlyState
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model.QNAAnswerHTMLOnly
import com.pelnenix.utils.ResourceProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import com.pelnenix.qna.analytics.rio.RioEventFactory as QnaRioEventFactory
import com.github.terrakok.cicerone.Router as PaqRouter
import com.github.terrakok.cicerone.ResultListenerHandler
import logging.Logger2 as LogHolder
import app.analytics.AnalyticsSession as RioSdk

class AnswerHTMLOnlyViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val qnaRouter: PaqRouter,
    private val qnaScreens: QnaScreens,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val htmlTemplateProvider: QnaHtmlTemplateProvider,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val rioSDK: RioSdk,
    private val qnaRioEventFactory: QnaRioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val contentFeedbackAnalytics: ContentFeedbackAnalytics
) : ViewModel() {

    /**
     * Updated only with postValue, so the coroutines and the router callback can write to it from
     * any thread.
     */
    private val _answerHTMLOnlyState = MutableLiveData<AnswersHTMLOnlyState>()
    val answerHTMLOnlyState: LiveData<AnswersHTMLOnlyState> = _answerHTMLOnlyState

    /**
     * Set by handleAnswersInit; review handling reads it, and a read before the first init event
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var questionUuid: String

    /**
     * Holds the current "reload" listener so a new one replaces the old one and so it can be
     * disposed in onCleared.
     */
    private var reloadListenerHandler: ResultListenerHandler? = null

    /**
     * Uses the author's name only when it is non-empty and differs from the anonymous label.
     * Otherwise it uses the subject-expert text, or the anonymous label when the subject is empty.
     * For example, a null author with subject "Math" gives the subject-expert string formatted
     * with "Math".
     */
    private fun getDisplayName(answer: QNAAnswerModel, subjectName: String): String {
        val anonymousAnswerName = resourceProvider.getString(R.string.qna_anonymous_answer)
        return ((answer.authorDisplayName?.takeIf {
            it.isNotEmpty() && it != anonymousAnswerName
        }) ?: if (subjectName.isNotEmpty()) {
            resourceProvider.getString(R.string.subject_expert, subjectName)
        } else {
            anonymousAnswerName
        })
    }

    /**
     * Both branches send the like and dislike counts to analytics, with 0 when the reviews or a
     * count are null. The boolean is true for a like and false for a dislike.
     */
    private fun handleAnswerReview(type: ReviewType) {
        when (type) {
            is ReviewType.Like -> {
                handleUserLike(type.position, type.answerLegacyId, type.reviews)
                questionAndAnswersAnalytics.trackAnswersAndRatingLoaded(
                    questionUuid,
                    true,
                    type.reviews?.likes?.toInt() ?: 0,
                    type.reviews?.dislikes?.toInt() ?: 0,
                    AnswerType.HTML.analyticsDescription
                )
            }
            is ReviewType.Dislike -> {
                // A dislike is not saved here. The review input is passed to the feedback screen
                // instead.
                navigateToReason(type.answerLegacyId, type.reviews?.userReview)
                questionAndAnswersAnalytics.trackAnswersAndRatingLoaded(
                    questionUuid,
                    false,
                    type.reviews?.likes?.toInt() ?: 0,
                    type.reviews?.dislikes?.toInt() ?: 0,
                    AnswerType.HTML.analyticsDescription
                )
                contentFeedbackAnalytics.trackUserTapNegativeFeedback(null)
            }
        }
    }

    /**
     * e is null when the error comes from an AnswerHTMLOnlyError event. When e is not a
     * LoadQnaException or has no response, the safe call gives null and toString turns it into the
     * text "null".
     */
    private fun handleAnswersError(e: Exception? = null) {
        rioSDK.addListener(
            qnaRioEventFactory.createFullScreenErrorEvent(
                resourceProvider.getString(R.string.general_error_first_line),
                (e as? LoadQnaException)?.response?.code().toString()
            )
        )
        _answerHTMLOnlyState.postValue(
            AnswersHTMLOnlyState.AnswersHTMLOnlyFullScreenError(e?.message)
        )
    }

    private fun handleAnswersInit(questionUuid: String) {
        // Stored before the coroutine starts, so review events and the reload listener can use the
        // uuid even while the fetch is still running.
        this.questionUuid = questionUuid

        viewModelScope.launch {
            try {
                val qna = questionAndAnswersRepo.getQuestionByUuid(questionUuid, false)
                // Only the first answer's reviews feed the rating analytics, even when there are
                // several answers.
                val firstAnswer = qna.answers?.firstOrNull()
                val reviews = firstAnswer?.reviews

                questionAndAnswersAnalytics.trackAnswersLoaded(questionUuid)
                questionAndAnswersAnalytics.trackAnswersAndRatingLoaded(
                    this@AnswerHTMLOnlyViewModel.questionUuid,
                    reviews?.userReview?.isLike,
                    reviews?.likes?.toInt() ?: 0,
                    reviews?.dislikes?.toInt() ?: 0,
                    AnswerType.HTML.analyticsDescription
                )
                _answerHTMLOnlyState.postValue(
                    AnswersHTMLOnlyState.AnswersHTMLOnlySuccess(mapAnswers(qna))
                )
            } catch (e: Exception) {
                // Rethrowing lets coroutine cancellation end the job instead of being shown as a
                // full-screen error.
                if (e is CancellationException) {
                    throw e
                }
                handleAnswersError(e)
            }
        }
    }

    /**
     * Builds the review input from the user's existing review, saves it, tracks it, then drops the
     * cached question. Any exception from these steps posts a like error for the answer's list
     * position.
     */
    private fun handleUserLike(position: Int, answerLegacyId: String, reviews: Reviews?) {
        viewModelScope.launch {
            try {
                val review = reviews?.userReview
                val userReviewInput = review.toUserReviewInput(answerLegacyId, true)
                contentFeedbackRepo.saveUserReview(userReviewInput)
                contentFeedbackAnalytics.trackPositiveFeedbackPosted(answerLegacyId,
                    userReviewInput.reviewReason, userReviewInput.reviewType
                )

                // Runs only after a successful save, so a later getQuestionByUuid call does not
                // get the cached copy.
                questionAndAnswersRepo.deleteQNAFromCache(questionUuid)
            } catch (e: Exception) {
                _answerHTMLOnlyState.postValue(
                    AnswersHTMLOnlyState.AnswersHTMLOnlyLikeError(position)
                )
            }
        }
    }

    /**
     * Returns an empty list when answers is null. A missing uuid or missing content becomes an
     * empty string.
     */
    private fun mapAnswers(qna: QuestionAndAnswers): List<QNAAnswerHTMLOnly> {
        return qna.answers?.map { model ->
            QNAAnswerHTMLOnly(
                model.uuid ?: "",
                getDisplayName(model, qna.subject?.name ?: ""),
                htmlTemplateProvider.getQnaHtml(model.answerContent ?: ""),
                model.reviews,
                model.legacyId.toString(),
                model.bestAnswer,
                try {
                    toCalendar(model.createdDate).timeInMillis
                } catch (e: Exception) {
                    // When the date cannot be parsed, the current time is used, so that answer
                    // sorts after the others.
                    System.currentTimeMillis()
                }
            )
        }?.sortedWith(Comparator<QNAAnswerHTMLOnly> { t1, t2 ->
            // the best answer comes first
            when {
                // The best answer sorts before all others, and the rest are ordered by time,
                // oldest first. For example, times 300 (best), 100 and 200 come out in the order
                // 300, 100, 200.
                t1.legacyId == qna.bestAnswer -> -1
                t2.legacyId == qna.bestAnswer -> 1
                else -> {
                    // otherwise order by answer time, oldest first
                    t1.answerTime.compareTo(t2.answerTime)
                }
            }
        }) ?: emptyList()
    }

    private fun navigateToReason(answerLegacyId: String, review: Review?) {
        val userReviewInput = review.toUserReviewInput(answerLegacyId, false)
        // Disposing the previous listener first means repeated dislikes leave only one "reload"
        // callback registered.
        reloadListenerHandler?.dispose()
        reloadListenerHandler = qnaRouter.setResultListener("reload") {
            // The feedback screen's "reload" result triggers a full refetch with the stored uuid.
            handleAnswersInit(questionUuid)
        }
        qnaRouter.navigateTo(qnaScreens.getContentFeedbackScreen(questionUuid, userReviewInput))
        // Posted after navigation starts, so the UI can show that a dislike is being handled.
        _answerHTMLOnlyState.postValue(AnswersHTMLOnlyState.HandlingDislike)
    }

    /**
     * With no previous review, the review type defaults to "LIKE_DISLIKE" and the reason is null.
     * Otherwise the previous type and reason are kept, and only the value changes to LIKE or
     * DISLIKE.
     */
    private fun Review?.toUserReviewInput(
        answerLegacyId: String,
        isLike: Boolean
    ): UserReviewInput {
        return UserReviewInput(
            answerLegacyId,
            ReviewEntityType.ANSWER,
            this?.reviewType ?: "LIKE_DISLIKE",
            if (isLike) {
                ContentReviewValue.LIKE
            } else {
                ContentReviewValue.DISLIKE
            },
            null,
            null,
            this?.reviewReason,
            null
        )
    }

    override fun onCleared() {
        // Disposal stops the router from calling handleAnswersInit on a cleared ViewModel.
        reloadListenerHandler?.dispose()
        reloadListenerHandler = null
        super.onCleared()
    }

    fun onPositiveRatingSubmitted(activity: Activity) {
        // Passes true to the rate-app trigger together with the calling activity.
        qnaRateAppTriggers.onAnswerRateEvent(activity, true)
    }

    fun takeAction(action: AnswerHTMLOnlyEvent) {
        when (action) {
            is AnswerHTMLOnlyEvent.AnswerHTMLOnlyInit -> handleAnswersInit(action.qnaUuid)
            is AnswerHTMLOnlyEvent.AnswerHTMLOnlyReview -> handleAnswerReview(action.reviewType)
            is AnswerHTMLOnlyEvent.AnswerHTMLOnlyError -> handleAnswersError()
            // The idle event resets the state so a one-time state, such as an error or
            // HandlingDislike, is not handled again.
            AnswerHTMLOnlyEvent.AnswersHTMLOnlyIdle -> {
                _answerHTMLOnlyState.postValue(AnswersHTMLOnlyState.AnswersHTMLOnlyIdle)
            }
            else -> LogHolder.log("exhaustive $action")
        }
    }
}
