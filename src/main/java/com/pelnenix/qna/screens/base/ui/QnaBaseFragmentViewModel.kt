/*
 * Drives the base Q&A fragment: the fragment sends QNABaseEvent values to takeAction, which hands
 * each one to a private handler that either moves through the Cicerone router, calls the external
 * navigator, or publishes a QNABaseState on a single LiveData. The subscriber flag, the
 * authorization flag and the last opened Q&A screen are shared by these handlers. When the
 * subscription flow or a user status event reports a value that differs from the stored flag, the
 * Q&A cache is cleared and the remembered screen is opened again on a reset back stack.
 * Connectivity is watched from construction, but subscription changes are only watched after a
 * QNABaseFragmentInit event.
 */
package com.pelnenix.qna.screens.base.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.di.QNACoroutine
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.QnaDeepLinkProvider
import com.pelnenix.qna.api.QnaExternalNavigator
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.api.models.ShareQna
import com.pelnenix.qna.navigation.routing.QnaScreens
import com.pelnenix.qna.screens.base.contract.QNABaseEvent
import com.pelnenix.qna.screens.base.contract.QNABaseState
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.utils.ResourceProvider
import com.pelnenix.utils.catchNotCancelled
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelnenix.qna.analytics.rio.RioEventFactory as QnaRioEventFactory
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import access.state.AccessDataSource as SubscriptionManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import timber.log.Timber
import app.rio.events.InteractionEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import models.ViewExperience as RioAppArea

internal class QnaBaseFragmentViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val qnaRouter: Router,
    val navigatorHolder: NavigatorHolder,
    private val qnaScreens: QnaScreens,
    private val connectionData: ConnectionData,
    private val qnaExternalNavigator: QnaExternalNavigator,
    private val deepLinkProvider: QnaDeepLinkProvider,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val subscriptionManager: SubscriptionManager,
    private val userService: UserService,
    private val qnaCoroutine: QNACoroutine,
    private val rioSDK: RioSdk,
    private val qnaRioEventFactory: QnaRioEventFactory,
    private val clientCommonFactory: RioClientCommonFactory,
    private val qnaFeatureConfig: QnaFeatureConfig,
    private val qnaAnalytics: QuestionAndAnswersAnalytics
) : ViewModel() {

    /**
     * Last screen opened by handleOnNavigateToQuestionAndAnswersScreenEvent; while it is still
     * null, a subscription or login change clears the cache but navigates nowhere.
     */
    private var questionAndAnswersScreen: FragmentScreen? = null
    /**
     * Seeded in init and then updated only by the subscription collector; it is both the baseline
     * for change detection and the gate for bookmark visibility.
     */
    private var isSubscriber: AtomicBoolean = AtomicBoolean()
    private var isAuthorized: AtomicBoolean = AtomicBoolean()

    /**
     * Every handler publishes to this one LiveData, so a later state replaces an earlier one;
     * values sent with postValue in quick succession can merge, and the observer then sees only
     * the last.
     */
    private val _qnaBaseState = MutableLiveData<QNABaseState>(QNABaseState.QNABaseIdle)
    val qnaBaseState: LiveData<QNABaseState> = _qnaBaseState

    init {
        // Both flags are set before any event arrives, so the first comparison in
        // handleOnQNAUserStatusChange or observeSubscriptionStatus has a real baseline instead of
        // the AtomicBoolean default of false.
        isSubscriber.set(subscriptionManager.isAuthenticated())
        isAuthorized.set(userService.isLoggedIn)

        // The collector lives as long as viewModelScope; an error from the connection flow ends
        // the collection and is passed on to AnalyticsLogger, after which no further network
        // states are posted.
        viewModelScope.launch {
            runCatching {
                connectionData.internetConnected.collect { isConnected ->
                    handleOnNetworkStateChange(isConnected)
                }
            }.catchNotCancelled { throwable ->
                AnalyticsLogger.logError("Failed to get network connection state", throwable)
            }
        }
    }

    private fun handleCheckAccessEvent() {
        // Launched on the main dispatcher so that value can be assigned directly rather than
        // through postValue.
        viewModelScope.launch(qnaCoroutine.dispatchersMain) {
            _qnaBaseState.value = QNABaseState.QNACheckAccess
        }
    }

    private fun handleNavigateEditQuestionScreen(questionId: String, htmlContent: String) {
        // Drops that question's cached entry before handing off to the external edit screen.
        questionAndAnswersRepo.deleteQNAFromCache(questionId)

        qnaExternalNavigator.navigateEditQuestionScreen(questionId, htmlContent)
    }

    private fun handleOnBackEvent() {
        qnaRouter.exit()
    }

    private fun handleOnFinishEvent() {
        // Drop the whole screen chain, then leave it
        qnaRouter.finishChain()
    }

    private fun handleOnNavigateToFullScreenEvent(qnaUuid: String, enableAnswer: Boolean, startUuid: String = "") {
        // Before navigating, rioSDK receives an InteractionEvent that describes a TAP on the
        // "question webview" BUTTON element inside the Core area and QA page view.
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: AuthState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                RioAppArea.Core,
                "question webview",
                FeatureType.QA
            )

            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement(
                        "question webview",
                        ElementType.BUTTON
                    ),
                    InteractionType.TAP
                )
            )
        })
        // getFullScreen takes startUuid before enableAnswer, which is the reverse of this method's
        // parameter order.
        qnaRouter.navigateTo(qnaScreens.getFullScreen(qnaUuid, startUuid, enableAnswer))
    }

    private fun handleOnNavigateToQuestionAndAnswersScreenEvent(questionUuid: String, source: String?, fromAddMoreInfo: Boolean, fromPostQuestion: Boolean, numOfInferredCourses: Int, matchScore: Int?) {
        val questionAndAnswersScreen = qnaScreens.getQuestionAndAnswersScreen(questionUuid, source, fromAddMoreInfo, fromPostQuestion, numOfInferredCourses, matchScore)

        navigateToQuestionAndAnswersScreenEvent(questionAndAnswersScreen)

        // Stored only after navigating, so the same screen can be opened again by
        // observeSubscriptionStatus or handleOnQNAUserStatusChange.
        this.questionAndAnswersScreen = questionAndAnswersScreen
    }

    private fun handleOnNetworkStateChange(isConnected: Boolean) {
        // A banner event is sent only when the connection is lost; the network state itself is
        // posted in both cases.
        if (!isConnected) {
            val error = qnaRioEventFactory.createBannerErrorEvent(
                resourceProvider.getString(R.string.error_lost_connection)
            )
            rioSDK.addListener(error)
        }

        _qnaBaseState.postValue(QNABaseState.QNANetworkState(isConnected))
    }

    private fun handleOnQNABaseIdle() {
        _qnaBaseState.postValue(QNABaseState.QNABaseIdle)
    }

    private fun handleOnQNABaseUpdateToolbarEvent(qnaToolbarConfig: QNAToolbarConfig) {
        // Bookmarks are only available to subscribers
        qnaToolbarConfig.isBookmarksVisible = isSubscriber.get() && qnaToolbarConfig.isBookmarksVisible

        _qnaBaseState.postValue(QNABaseState.QNABaseUpdateToolbar(qnaToolbarConfig))
    }

    private fun handleOnQNAFullscreenError() {
        _qnaBaseState.postValue(QNABaseState.QNAFullscreenError)
    }

    private fun handleOnQNAGeneralError() {
        // Unlike the fullscreen error, the general error also gives rioSDK a banner event carrying
        // the unspecified-error text.
        val error = qnaRioEventFactory.createBannerErrorEvent(resourceProvider.getString(R.string.error_unspecified))
        rioSDK.addListener(error)
        _qnaBaseState.postValue(QNABaseState.QNAGeneralError)
    }

    private fun handleOnQNAUserStatusChange(isAuthorized: Boolean) {
        // Acts only on a real change; repeating the current status does nothing, so logging in
        // twice neither clears the cache nor navigates.
        if (isAuthorized != this.isAuthorized.get()) {
            // The cache clear runs in its own coroutine, while the navigation below and the flag
            // update run right away without waiting for it.
            viewModelScope.launch {
                questionAndAnswersRepo.clearQNACache()
            }

            questionAndAnswersScreen?.let {
                navigateToQuestionAndAnswersScreenEvent(it)
            }

            this.isAuthorized.set(isAuthorized)
        }
    }

    private fun handleQNABaseFragmentInit(uuid: String) {
        // The uuid is passed along, and each call starts another subscription collector in
        // viewModelScope.
        observeSubscriptionStatus(uuid)
    }

    private fun handleQNABookmarkUpdateEvent(questionUuid: String) {
        viewModelScope.launch {
            try {
                // Exceptions other than cancellation are logged and no state is posted, so the
                // observer keeps its previous state.
                val answers = questionAndAnswersRepo.getQuestionByUuid(questionUuid, false)
                withContext(qnaCoroutine.dispatchersMain) {
                    _qnaBaseState.value = QNABaseState.QNABookmarkUpdate(answers)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing viewModelScope still stops this
                // coroutine and the catch block doesn't swallow it.
                if (e is CancellationException) throw e
                Timber.e(e, "load bookmark data failed")
            }
        }
    }

    private fun navigateToQuestionAndAnswersScreenEvent(questionAndAnswersScreen: FragmentScreen) {
        // backTo(null) returns the router to the root of the chain, so the Q&A screen that follows
        // becomes the only screen above the root rather than being stacked on older ones.
        qnaRouter.backTo(null)
        qnaRouter.navigateTo(questionAndAnswersScreen)
    }

    private fun observeSubscriptionStatus(uuid: String) {
        viewModelScope.launch {
            // Reload the current Q&A screen whenever the subscription status changes
            subscriptionManager.flow.collect {
                // Same change-only rule as for authorization: the cache is cleared, the remembered
                // screen is reopened, and then the flag is updated, so isSubscriber() still
                // returns the old value during the reload.
                if (it != isSubscriber.get()) {
                    questionAndAnswersRepo.clearQNACache()

                    questionAndAnswersScreen?.let {
                        navigateToQuestionAndAnswersScreenEvent(it)
                    }

                    isSubscriber.set(it)
                }
            }
        }
    }

    fun getDeepLink(questionUuid: String): String = deepLinkProvider.getQnaDeepLink(questionUuid)

    fun getShareQnaConfig(): ShareQna = qnaFeatureConfig.shareQna

    /**
     * Returns the latest value recorded from init or from the subscription collector; it is never
     * read from subscriptionManager here.
     */
    fun isSubscriber() = isSubscriber.get()

    fun navigateAccountDetainedPolicesLink(activity: Activity) {
        qnaExternalNavigator.navigateAccountDetainedPolicesLink(activity)
    }

    fun navigateAccountDetainedTermsLink(activity: Activity) {
        qnaExternalNavigator.navigateAccountDetainedTermsLink(activity)
    }

    override fun onCleared() {
        // The Q&A cache lives only as long as this ViewModel, and it is cleared before the base
        // class finishes clearing.
        questionAndAnswersRepo.clearQNACache()
        super.onCleared()
    }

    fun reportQnaIntroductionShown(
        questionId: String,
        analyticName: String,
        source: String?
    ) {
        // Passes the values straight to the analytics helper, and a null source is passed through
        // unchanged.
        qnaAnalytics.trackQnaIntroductionShown(questionId, analyticName, source)
    }

    fun reportShareQnaClicked(questionId: String) {
        qnaAnalytics.trackShareQnaClicked(questionId)
    }

    /**
     * Single entry point for fragment events; each event type goes to exactly one handler, and
     * only some of the handlers post a state.
     */
    fun takeAction(action: QNABaseEvent) {
        when (action) {
            is QNABaseEvent.NavigateToQuestionAndAnswersScreenEvent -> {
                handleOnNavigateToQuestionAndAnswersScreenEvent(action.questionUuid, action.source, action.fromAddMoreInfo, action.fromPostQuestion, action.numOfInferredCourses, action.matchScore)
            }
            is QNABaseEvent.NavigateToFullScreenEvent -> {
                handleOnNavigateToFullScreenEvent(action.qnaUuid, action.enableAnswer, action.startUuid)
            }
            is QNABaseEvent.NavigateToEditQuestion -> {
                handleNavigateEditQuestionScreen(action.questionId, action.htmlContent)
            }
            is QNABaseEvent.QNABaseFragmentInit -> {
                handleQNABaseFragmentInit(action.uuid)
            }
            is QNABaseEvent.QNAGeneralError -> {
                handleOnQNAGeneralError()
            }
            is QNABaseEvent.QNAFullscreenError -> {
                handleOnQNAFullscreenError()
            }
            is QNABaseEvent.QNABaseIdle -> {
                handleOnQNABaseIdle()
            }
            is QNABaseEvent.QNABaseUpdateToolbarEvent -> {
                handleOnQNABaseUpdateToolbarEvent(action.qnaToolbarConfig)
            }
            is QNABaseEvent.FinishEvent -> {
                handleOnFinishEvent()
            }
            is QNABaseEvent.BackEvent -> {
                handleOnBackEvent()
            }
            is QNABaseEvent.QNAUserStatusChange -> {
                handleOnQNAUserStatusChange(action.isAuthorized)
            }
            is QNABaseEvent.QNABookmarkUpdateEvent -> {
                handleQNABookmarkUpdateEvent(action.questionUuid)
            }
            // Matched by equality rather than a type check, since this event has no fields and is
            // a single object.
            QNABaseEvent.QNACheckAccess -> handleCheckAccessEvent()
        }
    }
}
