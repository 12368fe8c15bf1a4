/*
 * Turns one question and its answers, fetched by UUID, into a list of full-screen pages, and
 * exposes loading, success or error state through LiveData. A screen calls takeAction with an
 * event. An init event posts loading, then launches a coroutine in viewModelScope that fetches
 * from the repo, maps the result with convertToFullScreenData and posts success. Any failure other
 * than cancellation goes through handleFullScreenQnaError, and so does an explicit error event; it
 * hands an error event to rioSDK and posts the error state.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQNAState
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQNAState.FullScreenQNAError
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQNAState.FullScreenQNALoading
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQNAState.FullScreenQNASuccess
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQnaEvent
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQnaEvent.FullScreenQnaInit
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData
import com.pelnenix.qna.screens.questionandanswers.repo.LoadQnaException
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.utils.ResourceProvider

import kotlinx.coroutines.launch

import com.pelnenix.qna.analytics.rio.RioEventFactory as QnaRioEventFactory

import timber.log.Timber

import app.analytics.AnalyticsSession as RioSdk

import java.util.concurrent.CancellationException

import javax.inject.Inject

class FullScreenQnaViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val htmlTemplateProvider: QnaHtmlTemplateProvider,
    private val rioSDK: RioSdk,
    private val qnaRioEventFactory: QnaRioEventFactory,
) : ViewModel() {
    /**
     * Written only via postValue, which may be called off the main thread. If several values are
     * posted before the main thread runs, observers see only the last one.
     */
    private val _fullScreenQnaState: MutableLiveData<FullScreenQNAState> = MutableLiveData()
    val fullScreenQnaState: LiveData<FullScreenQNAState> = _fullScreenQnaState

    /**
     * The question is always the first page. It is followed, in repo order, by the answers that
     * are HTML and have non-empty content. A null uuid or null content becomes an empty string.
     * Example: three answers where the second is not HTML give three pages, and the two answer
     * titles are formatted from (1, 2) and (2, 2).
     */
    private fun convertToFullScreenData(questionAndAnswers: QuestionAndAnswers): List<FullScreenQnaData> {
        val fullQnasList = mutableListOf<FullScreenQnaData>()
        val questionTitle = resourceProvider.getString(R.string.qna_question_title)
        val questionFullScreenQnaData = FullScreenQnaData(
            uuid = questionAndAnswers.uuid.orEmpty(), title = questionTitle,
            htmlContent = htmlTemplateProvider.getFullScreenHtml(questionAndAnswers.questionContent.orEmpty()),
        )
        fullQnasList.add(questionFullScreenQnaData)
        val answers = questionAndAnswers.answers?.filter {
            it.answerType == AnswerType.HTML && it.answerContent.isNullOrEmpty().not()
        }.orEmpty()
        // Counted after filtering, so the total in each title counts only the answers that are
        // shown.
        val answersSize = answers.size
        val answersFullScreenQnasList = answers.mapIndexed { index, item ->
            FullScreenQnaData(
                uuid = item.uuid.orEmpty(),
                title = resourceProvider.getString(R.string.qna_answers_title, index + 1, answersSize),
                htmlContent = htmlTemplateProvider.getFullScreenHtml(item.answerContent.orEmpty()), isAnswer = true
            )
        }
        fullQnasList.addAll(answersFullScreenQnasList)
        return fullQnasList
    }

    private fun handleFullScreenQnaInit(qnaUuid: String) {
        _fullScreenQnaState.postValue(FullScreenQNALoading)
        viewModelScope.launch {
            try {
                val questionAndAnswers = questionAndAnswersRepo.getQuestionByUuid(qnaUuid, false)
                val fullScreenQnaData = convertToFullScreenData(questionAndAnswers)
                _fullScreenQnaState.postValue(FullScreenQNASuccess(fullScreenQnaData))
            } catch (e: Exception) {
                Timber.e(e)
                // Cancellation is rethrown so the coroutine ends as cancelled instead of posting
                // an error state. It has still been logged by the line above.
                if (e is CancellationException) {
                    throw e
                }
                handleFullScreenQnaError(e)
            }
        }
    }

    private fun handleFullScreenQnaError(e: Exception? = null) {
        // Only a LoadQnaException can supply a code. For any other exception, or for no exception,
        // the safe-call chain yields null, and toString() turns that into the text "null".
        val qnaRioEvent = qnaRioEventFactory.createFullScreenErrorEvent(
            resourceProvider.getString(R.string.general_error_first_line),
            (e as? LoadQnaException)?.response?.code().toString()
        )
        rioSDK.addListener(qnaRioEvent)
        _fullScreenQnaState.postValue(
            FullScreenQNAError(
            )
        )
    }

    fun takeAction(action: FullScreenQnaEvent) {
        // The when is returned as an expression, so the compiler requires a branch for every
        // FullScreenQnaEvent subtype; a new event type needs a case here. The error event reports
        // without an exception.
        return when (action) {
            is FullScreenQnaInit -> handleFullScreenQnaInit(action.qnaUuid)
            is FullScreenQnaEvent.FullScreenQnaError -> handleFullScreenQnaError()
        }
    }
}
