/*
 * Supplies QuestionAndAnswersViewModel instances to the Android ViewModelProvider. Dependencies
 * arrive through the injected constructor and are held as fields. create passes them unchanged to
 * each new view model, and the factory keeps no other state.
 */
package com.pelnenix.qna.screens.questionandanswers.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.common.HtmlTemplateProvider
import com.pelnenix.qna.config.QnaPaywallStrings
import com.pelnenix.qna.di.QnaRateAppTriggers
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.UserService
import subscription.SubscriptionManager
import javax.inject.Inject

/**
 * One factory instance hands the same injected objects to every view model it creates, so those
 * view models share them.
 */
class QuestionAndAnswersViewModelFactory @Inject constructor(
    private val context: Context,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val htmlTemplateProvider: HtmlTemplateProvider,
    private val paywallStrings: QnaPaywallStrings,
    private val userService: UserService,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsService: AnalyticsService,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val bookmarksDataAPI: BookmarksDataAPI,
    private val qnaRioEventFactory: RioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model receives the process-wide Application taken from the injected context,
        // whatever kind of Context was injected; the cast throws if applicationContext is not an
        // Application.
        val applicationContext = context.applicationContext as Application
        // modelClass is not consulted, and the result is always a QuestionAndAnswersViewModel. The
        // cast to T is unchecked, so a request for another class fails only where the caller uses
        // the result.
        return QuestionAndAnswersViewModel(
            application = applicationContext,
            questionAndAnswersRepo = questionAndAnswersRepo,
            htmlTemplateProvider = htmlTemplateProvider,
            paywallStrings = paywallStrings,
            userService = userService,
            subscriptionManager = subscriptionManager,
            analyticsService = analyticsService,
            questionAndAnswersAnalytics = questionAndAnswersAnalytics,
            bookmarksDataAPI = bookmarksDataAPI,
            qnaRioEventFactory = qnaRioEventFactory,
            qnaRateAppTriggers = qnaRateAppTriggers
        ) as T
    }
}
