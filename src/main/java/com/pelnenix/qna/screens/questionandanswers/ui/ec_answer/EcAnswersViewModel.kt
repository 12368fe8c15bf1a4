/*
 * Drives the screen that shows one answer's content for a question and records the user's like or
 * dislike of it. The view calls takeAction, which routes each event to a private handler. Those
 * handlers post to one shared LiveData, which the view reads through getEcAnswersState. Loading
 * and liking run in viewModelScope, so they stop when the ViewModel is cleared. A dislike opens
 * the content feedback screen through the router, and when that screen sends the "reload" result
 * the whole load runs again.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.models.ECAnswerInfo
import com.pelnenix.qna.api.models.Review
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics
import com.pelnenix.qna.screens.questionandanswers.repo.LoadQnaException
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.utils.ResourceProvider

import kotlinx.coroutines.launch

import com.github.terrakok.cicerone.Router as PaqRouter

import com.pelnenix.qna.analytics.rio.RioEventFactory as QnaRioEventFactory

import app.analytics.AnalyticsSession as RioSdk

import java.util.concurrent.CancellationException

import javax.inject.Inject

class EcAnswersViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val qnaRouter: PaqRouter,
    private val qnaScreens: QnaScreens,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val rioSDK: RioSdk,
    private val qnaRioEventFactory: QnaRioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val contentFeedbackAnalytics: ContentFeedbackAnalytics
) : ViewModel() {

    private val _ecAnswersState: MutableLiveData<EcAnswersState> = MutableLiveData()
    private val ecAnswersState: LiveData<EcAnswersState> = _ecAnswersState

    private fun handleEcAnswersScreenInit(
        questionUUID: String
    ) {
        // Loading is posted before the coroutine starts, so the view shows it while the fetch is
        // pending; postValue allows this from any thread.
        _ecAnswersState.postValue(EcAnswersState.EcAnswersLoading)
        viewModelScope.launch {
            try {
                val response = questionAndAnswersRepo.getQuestionByUuid(questionUUID, false)
                // Only the first answer's content is used; a null answers list, an empty list or a
                // null ecContent throws here and ends in the full-screen error state.
                val ecContent = response.answers!![0].ecContent!!
                handleEcAnswersSuccess(questionUUID, ecContent)
            } catch (e: Exception) {
                // Cancellation is rethrown rather than shown as an error, so a cleared ViewModel
                // posts no error state.
                if (e is CancellationException) {
                    throw e
                }
                handleEcAnswersScreenError(e)
            }
        }
    }

    private fun handleEcAnswersSuccess(
        questionUUID: String,
        ecContent: ECAnswerInfo
    ) {
        questionAndAnswersAnalytics.trackAnswersLoaded(questionUUID)
        _ecAnswersState.postValue(EcAnswersState.EcAnswersSuccess(questionUUID, ecContent))
    }

    private fun handleEcAnswersScreenError(e: Exception? = null) {
        val errorFirstLine = resourceProvider.getString(R.string.general_error_first_line)
        // Only a LoadQnaException carries an HTTP code; for any other exception, or none, the code
        // is null and the event receives the string "null".
        val httpErrorCode = (e as? LoadQnaException)?.response?.code()
        rioSDK.addListener(qnaRioEventFactory.createFullScreenErrorEvent(errorFirstLine, httpErrorCode.toString()))
        _ecAnswersState.postValue(EcAnswersState.EcAnswersFullScreenError(e?.message))
    }

    private fun handleAnswerReview(
        questionUUID: String,
        reviewType: ReviewType
    ) {
        when (reviewType) {
            is ReviewType.Like -> {
                handleUserLike(questionUUID, reviewType.answerLegacyId, reviewType.reviews)
            }
            is ReviewType.Dislike -> {
                // A dislike passes only the user's earlier review on to the feedback screen and
                // records the tap with no reason.
                navigateToReason(questionUUID, reviewType.answerLegacyId, reviewType.reviews?.userReview)
                contentFeedbackAnalytics.trackUserTapNegativeFeedback(null)
            }
        }
    }

    private fun handleUserLike(questionUUID: String, answerId: String, reviews: Reviews?) {
        viewModelScope.launch {
            try {
                // If saving fails, neither the analytics event nor the cache removal happens and
                // EcAnswerLikeError is posted instead; a like that succeeds posts no new state.
                val userReviewInput = (reviews?.userReview).toUserReviewInput(answerId, true)
                contentFeedbackRepo.saveUserReview(userReviewInput)
                contentFeedbackAnalytics.trackPositiveFeedbackPosted(
                    answerId,
                    userReviewInput.reviewReasonId,
                    userReviewInput.reviewType
                )
                questionAndAnswersRepo.deleteQNAFromCache(questionUUID)
            } catch (e: Exception) {
                _ecAnswersState.postValue(EcAnswersState.EcAnswerLikeError)
            }
        }
    }

    private fun navigateToReason(questionUUID: String, answerId: String, review: Review?) {
        val userReviewInput = review.toUserReviewInput(answerId, false)
        // Reload the answers when the feedback screen reports back
        qnaRouter.setResultListener(
            "reload"
        ) { handleEcAnswersScreenInit(questionUUID) }
        // The listener is set before navigating so it is in place when the feedback screen sends
        // its result; that result calls the init handler again, which posts Loading and refetches.
        qnaRouter.navigateTo(qnaScreens.getContentFeedbackScreen(questionUUID, userReviewInput))
        // HandlingDislike is posted as soon as navigation is requested, not after feedback is
        // given.
        _ecAnswersState.postValue(EcAnswersState.HandlingDislike)
    }

    fun takeAction(action: EcAnswersEvent) {
        when (action) {
            is EcAnswersEvent.EcAnswersScreenInit -> {
                handleEcAnswersScreenInit(action.questionUUID)
            }
            is EcAnswersEvent.EcAnswersScreenReview -> {
                handleAnswerReview(action.questionUUID, action.reviewType)
            }
            EcAnswersEvent.EcAnswersIdle -> {
                _ecAnswersState.postValue(EcAnswersState.EcAnswersIdle)
            }
            is EcAnswersEvent.EcAnswersScreenError -> {
                // This event carries no exception, so the posted error has a null message and the
                // analytics code is "null".
                handleEcAnswersScreenError()
            }
        }
    }

    fun getEcAnswersState(): LiveData<EcAnswersState> {
        return ecAnswersState
    }

    fun onPositiveRatingSubmitted(activity: Activity) {
        qnaRateAppTriggers.onAnswerRateEvent(activity, true)
    }
}
