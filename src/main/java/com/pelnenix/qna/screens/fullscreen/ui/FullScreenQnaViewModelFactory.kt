/*
 * Creates FullScreenQnaViewModel instances for the lifecycle library from dependencies Dagger
 * injects into the factory: a context, the Q&A repo, an HTML template provider, analytics and an
 * event factory. The view model receives the Application rather than the injected context.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.common.HtmlTemplateProvider
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.analytics.AnalyticsService
import javax.inject.Inject

class FullScreenQnaViewModelFactory @Inject constructor(private val context: Context,
                                                        private val questionAndAnswersRepo: QuestionAndAnswersRepo,
                                                        private val htmlTemplateProvider: HtmlTemplateProvider,
                                                        private val analyticsService: AnalyticsService,
                                                        private val qnaRioEventFactory: RioEventFactory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // applicationContext is cast to Application, so the view model holds the app-wide context
        // and not an activity; modelClass is ignored and the cast to T is unchecked.
        return FullScreenQnaViewModel(
                context.applicationContext as Application,
                questionAndAnswersRepo,
                htmlTemplateProvider,
                analyticsService,
                qnaRioEventFactory) as T
    }
}
