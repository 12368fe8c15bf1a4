/*
 * Builds EcAnswersViewModel instances for ViewModelProvider, passing along the routing, screen,
 * repository, feedback, analytics and rate-app dependencies injected into its constructor.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.di.QnaRateAppTriggers
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.analytics.AnalyticsService
import routing.QnaRouter
import javax.inject.Inject

class EcAnswersViewModelFactory @Inject constructor(
    private val context: Context,
    private val qnaRouter: QnaRouter,
    private val qnaScreens: QnaScreens,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val contentFeedbackRepo: ContentFeedbackRepo,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val analyticsService: AnalyticsService,
    private val qnaRioEventFactory: RioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always constructs an EcAnswersViewModel; because the cast to T is
     * unchecked, callers must request that class or get a ClassCastException when they use the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Hands the view model the Application behind the injected context rather than the context
        // itself; the cast fails if applicationContext is not an Application.
        val applicationContext = context.applicationContext as Application
        // Each call builds a new view model, but all of them share the single set of dependencies
        // held by this factory.
        return EcAnswersViewModel(
            application = applicationContext,
            qnaRouter = qnaRouter,
            qnaScreens = qnaScreens,
            questionAndAnswersRepo = questionAndAnswersRepo,
            contentFeedbackRepo = contentFeedbackRepo,
            questionAndAnswersAnalytics = questionAndAnswersAnalytics,
            analyticsService = analyticsService,
            qnaRioEventFactory = qnaRioEventFactory,
            qnaRateAppTriggers = qnaRateAppTriggers
        ) as T
    }
}
