/*
 * Supplies ViewModelProvider with QnaBaseFragmentViewModel instances. It holds every dependency
 * that model needs as constructor-injected fields and passes them through on each create call.
 */
package com.pelnenix.qna.screens.base.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.di.QNACoroutine
import com.pelnenix.qna.di.QnaDeepLinkProvider
import com.pelnenix.qna.navigation.external.ExternalNavigator
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.network.connection_status.IConnectionData
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.UserService
import navigation.NavigatorHolder
import navigation.QnaRouter
import subscription.SubscriptionManager
import javax.inject.Inject

/**
 * Dagger builds this factory. Its fields are only stored here and forwarded positionally to the
 * view model's constructor.
 */
class QnaBaseFragmentViewModelFactory @Inject constructor(
    private val context: Context,
    private val qnaRouter: QnaRouter,
    private val navigatorHolder: NavigatorHolder,
    private val qnaScreens: QnaScreens,
    private val connectionData: IConnectionData,
    private val externalNavigator: ExternalNavigator,
    private val deepLinkProvider: QnaDeepLinkProvider,
    private val qnaRepo: QuestionAndAnswersRepo,
    private val subscriptionManager: SubscriptionManager,
    private val userService: UserService,
    private val qnaCoroutine: QNACoroutine,
    private val analyticsService: AnalyticsService,
    private val qnaRioEventFactory: RioEventFactory
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked: every call builds a new QnaBaseFragmentViewModel and casts it
     * to T unchecked, so this factory only suits requests for that class. The application context
     * is cast to Application, which holds on Android because the application context is the
     * Application object itself.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        QnaBaseFragmentViewModel(
            context.applicationContext as Application,
            qnaRouter,
            navigatorHolder,
            qnaScreens,
            connectionData,
            externalNavigator,
            deepLinkProvider,
            qnaRepo,
            subscriptionManager,
            userService,
            qnaCoroutine,
            analyticsService,
            qnaRioEventFactory
        ) as T

}
