/*
 * Drives the content feedback screen. The UI sends ContentFeedbackEvent actions to takeAction,
 * which loads review reasons, saves a review or switches the screen state. Results reach the UI
 * only through contentFeedbackState, and every state is published with postValue. If several
 * states are posted before the main thread runs, observers may see only the last. Loading runs on
 * Dispatchers.IO and submission on viewModelScope's main dispatcher.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.screens.contentfeedback.contract.ContentFeedbackEvent
import com.pelnenix.qna.screens.contentfeedback.contract.ContentFeedbackState
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.Router as PaqRouter
import javax.inject.Inject

class ContentFeedbackViewModel @Inject constructor(
    private val qnaRouter: PaqRouter,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val contentFeedbackAnalytics: ContentFeedbackAnalytics
) :
    ViewModel() {

    private val _contentFeedbackState: MutableLiveData<ContentFeedbackState> =
        MutableLiveData<ContentFeedbackState>()
    val contentFeedbackState: LiveData<ContentFeedbackState> = _contentFeedbackState

    /**
     * Single entry point for UI events; any event other than the four handled here is ignored.
     */
    fun takeAction(action: ContentFeedbackEvent) {
        when (action) {
            is ContentFeedbackEvent.ContentFeedbackScreenInit -> {
                handleContentFeedbackScreenInit(action.contentFeedbackType)
            }
            is ContentFeedbackEvent.ContentFeedbackScreenError -> {
                handleContentFeedbackScreenError()
            }
            is ContentFeedbackEvent.ContentFeedbackSubmitClicked -> {
                handleSubmitButtonClicked(action.questionUuid, action.item)
            }
            is ContentFeedbackEvent.ContentFeedbackIdle -> {
                handleOnScreenIdle()
            }
            else -> {/*Do nothing*/
            }
        }
    }

    private fun handleOnScreenIdle() {
        _contentFeedbackState.postValue(ContentFeedbackState.OnScreenIdle)
    }

    private fun handleContentFeedbackScreenError() {
        _contentFeedbackState.postValue(ContentFeedbackState.ContentFeedbackError())
    }

    /**
     * The steps run in order and stop at the first throw. If a later step fails, such as the cache
     * delete, OnFeedbackFailed is posted even though the review was already saved.
     */
    private fun handleSubmitButtonClicked(questionUuid: String, item: UserReviewInput) {
        viewModelScope.launch {
            try {
                contentFeedbackRepo.saveUserReview(item)
                questionAndAnswersRepo.deleteQNAFromCache(questionUuid)
                // Sends a "reload" result through the Cicerone router so a listener for that key
                // can refresh; the Any() payload carries no data.
                qnaRouter.sendResult("reload", Any())
                contentFeedbackAnalytics.trackNegativeFeedbackSubmitted(
                    item.entityId,
                    item.reviewReasonId,
                    item.entityType
                )
                _contentFeedbackState.postValue(ContentFeedbackState.OnFeedbackSubmitted)
            } catch (e: Exception) {
                _contentFeedbackState.postValue(ContentFeedbackState.OnFeedbackFailed)
            }
        }
    }

    /**
     * Loading is posted before the fetch so the UI can show progress. Any exception becomes an
     * error carrying e.toString(), whereas handleContentFeedbackScreenError posts one with no
     * argument.
     */
    private fun handleContentFeedbackScreenInit(contentFeedbackType: ReviewEntityType) {
        _contentFeedbackState.postValue(ContentFeedbackState.ContentFeedbackLoading)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val reviewReasons = contentFeedbackRepo.getReviewReasons(contentFeedbackType)
                _contentFeedbackState.postValue(
                    ContentFeedbackState.ContentFeedbackSuccess(reviewReasons)
                )
            } catch (e: Exception) {
                _contentFeedbackState.postValue(
                    ContentFeedbackState.ContentFeedbackError(
                        e.toString()
                    )
                )
            }
        }
    }

    /**
     * Bypasses takeAction and reports an answer rating with isUserRate false to the rate-app
     * triggers, passing the Activity along.
     */
    fun onNegativeRatingSubmitted(activity: Activity) = qnaRateAppTriggers.onAnswerRateEvent(
        activity = activity,
        isUserRate = false
    )
}
