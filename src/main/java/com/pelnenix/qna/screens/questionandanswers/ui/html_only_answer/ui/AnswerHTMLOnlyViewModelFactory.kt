/*
 * Builds AnswerHTMLOnlyViewModel instances for a ViewModelProvider. The injected constructor
 * collects the router, screens, repositories, HTML template provider, analytics and rate-app
 * trigger dependencies. create hands them to the view model in a fixed order, turning the stored
 * context into its Application first.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.common.HtmlTemplateProvider
import com.pelnenix.qna.di.QnaRateAppTriggers
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.analytics.AnalyticsService

import router.QnaRouter

import javax.inject.Inject

class AnswerHTMLOnlyViewModelFactory @Inject constructor(
    private val context: Context,
    private val qnaRouter: QnaRouter,
    private val qnaScreens: QnaScreens,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val htmlTemplateProvider: HtmlTemplateProvider,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val analyticsService: AnalyticsService,
    private val qnaRioEventFactory: RioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: the result is always a new AnswerHTMLOnlyViewModel cast to T,
     * so this factory serves requests for that class only.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model takes an Application, and an Android app's application context is its
        // Application object, which makes this cast hold.
        return AnswerHTMLOnlyViewModel(
            context.applicationContext as Application,
            qnaRouter,
            qnaScreens,
            questionAndAnswersRepo,
            contentFeedbackRepo,
            htmlTemplateProvider,
            questionAndAnswersAnalytics,
            analyticsService,
            qnaRioEventFactory,
            qnaRateAppTriggers,
        ) as T
    }
}
