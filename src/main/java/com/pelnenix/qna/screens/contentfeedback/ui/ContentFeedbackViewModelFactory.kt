/*
 * Builds ContentFeedbackViewModel instances for the lifecycle library from the router, feedback
 * repo, Q&A repo and rate-app triggers that Dagger injects into the factory. Each create call
 * makes a new view model from the same injected dependencies.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.di.QnaRateAppTriggers
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import navigation.QnaRouter
import javax.inject.Inject

class ContentFeedbackViewModelFactory @Inject constructor(private val qnaRouter: QnaRouter,
                                                          private val contentFeedbackRepo: ContentFeedbackRepo,
                                                          private val questionAndAnswersRepo: QuestionAndAnswersRepo,
                                                          private val qnaRateAppTriggers: QnaRateAppTriggers) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is always a ContentFeedbackViewModel, cast
        // unchecked to T, which the suppression above covers.
        return ContentFeedbackViewModel(
                qnaRouter,
                contentFeedbackRepo,
                questionAndAnswersRepo,
                qnaRateAppTriggers) as T
    }
}
