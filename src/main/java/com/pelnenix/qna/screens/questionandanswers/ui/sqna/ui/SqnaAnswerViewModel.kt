/*
 * Backs the SQNA answer screen, and `takeAction` routes each UI event to a handler. One path loads
 * a question by uuid and posts either a success state with its answers or an error state. The
 * other paths handle likes and dislikes. The uuid of the last successful load is kept in
 * `sqnaUUID` and reused by the analytics and review calls, so those events are meant to follow a
 * successful init. The UI sees results only through `answerSqnaState`, which every handler updates
 * with `postValue`.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.Review
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.toUserReviewInput
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswerSqnaEvent
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswersSqnaState

import javax.inject.Inject

import kotlinx.coroutines.launch

import com.github.terrakok.cicerone.Router as PaqRouter

import timber.log.Timber

internal class SqnaAnswerViewModel @Inject constructor(
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val contentFeedbackAnalytics: ContentFeedbackAnalytics,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val qnaRouter: PaqRouter,
    private val qnaScreens: QnaScreens
) : ViewModel() {
    private val _answerSqnaState = MutableLiveData<AnswersSqnaState>(AnswersSqnaState.SqnaAnswersIdle)
    val answerSqnaState: LiveData<AnswersSqnaState> = _answerSqnaState
    /**
     * Set only when an init returns a non-empty answer list; a failed or empty init keeps whatever
     * value was there before.
     */
    private var sqnaUUID = ""

    fun onPositiveRatingSubmitted(activity: Activity) {
        qnaRateAppTriggers.onAnswerRateEvent(activity, true)
    }

    fun reportFullScreenClicked() {
        questionAndAnswersAnalytics.trackSqnaFullScreenButtonClick(sqnaUUID)
    }

    /**
     * Call only once the state is `AnswersSqnaSuccess`, since the unchecked cast throws for any
     * other state; `postValue` is asynchronous, so the value can still lag. Only the first answer
     * is reported, missing like or dislike counts are sent as 0, and an empty list tracks nothing.
     */
    fun reportSqnaLoaded() {
        (answerSqnaState.value as AnswersSqnaState.AnswersSqnaSuccess).result.firstOrNull()?.let {
            questionAndAnswersAnalytics.trackAnswersAndRatingLoaded(
                questionId = it.uuid,
                isLike = it.reviews?.userReview?.isLike,
                nPositive = (it.reviews?.likes ?: 0).toInt(),
                nNegative = (it.reviews?.dislikes ?: 0).toInt(),
                solutionType = AnswerType.SQNA.analyticsDescription
            )
        }
    }

    fun takeAction(action: AnswerSqnaEvent) {
        when (action) {
            is AnswerSqnaEvent.AnswerSqnaIdle -> viewModelScope.launch {
                _answerSqnaState.postValue(AnswersSqnaState.SqnaAnswersIdle)
            }
            is AnswerSqnaEvent.AnswerSqnaInit -> handleAnswersInit(action.qnaUuid)
            is AnswerSqnaEvent.AnswerSqnaError -> handleAnswersError()
            is AnswerSqnaEvent.AnswerSqnaReview -> handleAnswerReview(action.reviewType)
        }
    }

    private fun handleAnswerReview(type: ReviewType) {
        when (type) {
            is ReviewType.Like -> handleUserLike(sqnaUUID, type.answerLegacyId, type.reviews)
            is ReviewType.Dislike -> {
                navigateToReason(sqnaUUID, type.answerLegacyId, type.reviews?.userReview)
                contentFeedbackAnalytics.trackUserTapNegativeFeedback(null)
            }
        }
    }

    /**
     * The default null lets the empty-answers path share this handler with the exception path; in
     * that case the log line carries no message.
     */
    private fun handleAnswersError(e: Exception? = null) {
        Timber.e(e?.message)
        _answerSqnaState.postValue(AnswersSqnaState.AnswersSqnaError)
    }

    private fun handleAnswersInit(qnaUuid: String) {
        viewModelScope.launch {
            try {
                val response = questionAndAnswersRepo.getQuestionByUuid(qnaUuid, false)
                val answers = response.answers
                if (!answers.isNullOrEmpty()) {
                    // Assigned inside the success branch only, so later review and analytics calls
                    // keep pointing at a question that had answers.
                    sqnaUUID = qnaUuid
                    _answerSqnaState.postValue(AnswersSqnaState.AnswersSqnaSuccess(answers))
                } else {
                    handleAnswersError()
                }
            } catch (e: Exception) {
                handleAnswersError(e)
            }
        }
    }

    private fun handleUserLike(questionUUID: String, answerLegacyId: String, reviews: Reviews?) {
        viewModelScope.launch {
            try {
                // The like path passes true and the dislike path passes false to
                // `toUserReviewInput`, both starting from the user's existing review if there is
                // one.
                val model = reviews?.userReview.toUserReviewInput(answerLegacyId, true)
                contentFeedbackRepo.saveUserReview(model)
                contentFeedbackAnalytics.trackNegativeFeedbackSubmitted(
                    answerLegacyId,
                    model.reviewReasonId,
                    model.entityType
                )
                // Reached only if the save did not throw; a failure in the save, the tracking or
                // this delete posts `SqnaAnswerLikeError` instead, and the screen state is left
                // unchanged on success.
                questionAndAnswersRepo.deleteQNAFromCache(questionUUID)
            } catch (e: java.lang.Exception) {
                _answerSqnaState.postValue(AnswersSqnaState.SqnaAnswerLikeError)
            }
        }
    }

    private fun navigateToReason(questionUUID: String, answerLegacyId: String, review: Review?) {
        // Unlike a like, nothing is saved here; the built review model is handed to the feedback
        // screen.
        val model = review.toUserReviewInput(answerLegacyId, false)
        qnaRouter.navigateTo(qnaScreens.getContentFeedbackScreen(questionUUID, model))
        // Posted after navigation has been requested, so the screen can react to the dislike flow
        // in progress.
        _answerSqnaState.postValue(AnswersSqnaState.HandlingDislike)
    }
}
