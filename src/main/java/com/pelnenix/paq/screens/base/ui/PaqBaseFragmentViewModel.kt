/*
 * Drives the post-a-question flow: UI events come in through processEvent and each is turned into
 * router navigation, repository calls, analytics or a change to one LiveData state. Dialog-like
 * parts of the state are "state units" set by copying the current PaqBaseState, and each unit
 * carries a callback that nulls its own field when the UI dismisses it. A post passes through
 * access and network checks, an optional anti-cheat refresh, the progress screen, a
 * similar-content search, and then either the similar screen or the actual post, which ends by
 * finishing the flow and navigating out. Auth and subscription flags are seeded synchronously and
 * then kept current by flows collected in viewModelScope, and the paywall check in init reads
 * those flags.
 */
package com.pelnenix.paq.screens.base.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.UserService
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.analytics.PaqRemoteLoggerHandler
import com.pelnenix.paq.navigation.external.PaqExternalNavigator
import com.pelnenix.paq.navigation.routing.PaqScreens
import com.pelnenix.paq.repo.PaqAddMoreInfoRepository
import com.pelnenix.paq.repo.PaqEditorRepository
import com.pelnenix.paq.repo.PostQuestionException
import com.pelnenix.paq.repo.SimilarContentException
import com.pelnenix.paq.repo.UpdateQuestionException
import com.pelnenix.paq.screens.base.contract.PaqBaseDraftStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqBaseGeneralErrorStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseHCVStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseLimitStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseNetworkStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseOnBoardingStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBasePaqProgressStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBasePaywallStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseState
import com.pelnenix.paq.screens.base.contract.PaqBaseToolbarStateUnit
import com.pelnenix.paq.screens.base.contract.PaqInitType
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.FAFParams
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.qna.api.models.PaqPaywallStrings
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.utils.catchNotCancelled
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.search.remote.SimilarContentStore as SimilarContentCacheRepo
import kotlinx.coroutines.launch
import nu.FinishOptions
import nu.FinishResult
import nu.PaqRouter
import od.HasAccessService
import access.state.AccessDataSource as SubscriptionManager
import app.refresh.Refresher as AntiCheatService
import app.refresh.AntiCheatUserType as AntiCheatType
import q50.LogHolder
import auth.AuthStatusSource.AuthStatus as AuthState
import auth.AuthStatusSource as AuthStateNotifier

class PaqBaseFragmentViewModel @Inject constructor(
    private val paqRouter: PaqRouter,
    private val authStateNotifier: AuthStateNotifier,
    private val connectionData: ConnectionData,
    private val subscriptionManager: SubscriptionManager,
    private val userService: UserService,
    private val paqScreens: PaqScreens,
    private val paqExternalNavigator: PaqExternalNavigator,
    private val paywallStrings: PaqPaywallStrings,
    private val hasAccessService: HasAccessService,
    private val paqEditorRepository: PaqEditorRepository,
    private val similarContentCacheRepo: SimilarContentCacheRepo,
    private val paqAnalytics: PaqAnalytics,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val paqAddMoreInfoRepository: PaqAddMoreInfoRepository,
    private val paqRemoteLoggerHandler: PaqRemoteLoggerHandler,
    private val config: QnaFeatureConfig,
    private val antiCheatService: AntiCheatService,
    private val selmeViaRepository: SelmeViaRepository,
    private val featureConfiguration: FeatureConfiguration
) : ViewModel() {
    /**
     * Set from outside; read when tracking post clicks and post success, and passed as an empty
     * string into PaQParams when still null.
     */
    var analyticsSource: String? = null

    /**
     * Compared against incoming flow values so that hasAccessService.updateAccess is called only
     * when the subscription state really changes.
     */
    private val isSubscriber = AtomicBoolean()
    /**
     * Same role as isSubscriber, but for login state; both flags feed the same updateAccess call.
     */
    private val isAuthorized = AtomicBoolean()
    /**
     * Starts with a default PaqBaseState, so the copy calls below always find a value; every
     * update copies the current value so the other units it holds are kept.
     */
    private val _state: MutableLiveData<PaqBaseState> = MutableLiveData(PaqBaseState())
    val state: LiveData<PaqBaseState> = _state

    /**
     * Both observe calls set their flag synchronously before launching collection, and
     * triggerPaywallIfNeeded reads those flags, so it must stay last.
     */
    init {
        observeAuthState()
        observeSubscriptionState()
        observeConnectionState()
        triggerPaywallIfNeeded()
    }

    /**
     * Suspends until the repository answers; this class does not cache the result.
     */
    internal suspend fun isUnlimitedQuestionEnabled(): Boolean {
        return selmeViaRepository.isUnlimitedQuestionEnabled()
    }

    /**
     * Single entry point for the UI; each event maps to exactly one handler, and activity lambdas
     * are only invoked at the moment a navigation needs a real Activity.
     */
    fun processEvent(event: PaqBaseEvent) {
        when (event) {
            is PaqBaseEvent.PaqBackEvent ->
                handleOnBackEvent()

            is PaqBaseEvent.PaqFinishEvent ->
                handleOnFinishEvent()

            is PaqBaseEvent.PaqUpdateToolbarEvent ->
                handleOnPaqBaseUpdateToolbarEvent(event.paqToolbarConfig)

            is PaqBaseEvent.PaqResumeEvent ->
                handleResumeEvent()

            is PaqBaseEvent.PaqInitEvent ->
                handleInitEvent(event.initType)

            is PaqBaseEvent.PaqPostEvent ->
                handlePaqPostEvent(event.isFAF, event.activity)

            is PaqBaseEvent.PaqPostFromSimilarEvent ->
                handlePaqPostFromSimilarEvent(event.activity)

            is PaqBaseEvent.PaqUpdateEvent ->
                handlePaqUpdateEvent(event.activity)

            is PaqBaseEvent.PaqAntiCheatApprovedEvent ->
                handleAntiCheatApprovedEvent(event.isFAF, event.activity)

            is PaqBaseEvent.PaqIapSuccessEvent ->
                handlePaqIapSuccessEvent()

            is PaqBaseEvent.PaqDraftAvailableEvent ->
                handlePaqDraftAvailableEvent(event.onClearDraft)

            is PaqBaseEvent.PaqNavigateToAccountDetainedPoliciesEvent ->
                handlePaqNavigateToAccountDetainedPoliciesEvent(event.activity)

            is PaqBaseEvent.PaqNavigateToAccountDetainedTermsEvent ->
                handlePaqNavigateToAccountDetainedTermsEvent(event.activity)

            is PaqBaseEvent.PaqNavigateToImagePickerEvent ->
                handlePaqNavigateToImagePickerEvent(event.eventsListenerName)

            is PaqBaseEvent.PaqNavigateToSubjectSelectorEvent ->
                handlePaqNavigateToSubjectSelector(event.eventsListenerName)

            is PaqBaseEvent.PaqNavigateToImageViewerEvent ->
                handlePaqNavigateToImageViewerEvent(event.localUriEncodedPath)

            is PaqBaseEvent.PaqNavigateToProgressEvent ->
                handleOnPaqNavigateToProgressEvent(event.isProgressBarAnimation, event.isAddMoreInfo)

            is PaqBaseEvent.PaqProgressBarAnimationEvent ->
                handleOnPaqChangeProgressBarAnimationEvent(event.questionUuid, event.animationCompleted, event.activity)

            is PaqBaseEvent.PaqHcvLinkClickEvent ->
                handleHcvLinkClickEvent()
        }
    }

    /**
     * A repeated event with the same value, such as two Authorized emissions in a row, does
     * nothing after the first.
     */
    private fun handleAuthStateChange(isAuthorizedNow: Boolean) {
        if (isAuthorizedNow != isAuthorized.get()) {
            hasAccessService.updateAccess(isAuthorizedNow)
            isAuthorized.set(isAuthorizedNow)
        }
    }

    /**
     * Reached after the user clears the anti-cheat dialog; repeats the access and network checks
     * of a normal post but skips the anti-cheat refresh and goes straight to the similar-content
     * search.
     */
    private fun handleAntiCheatApprovedEvent(isFAF: Boolean, activity: () -> Activity) {
        if (!hasAccess()) return
        if (!hasNetworkConnection()) return
        viewModelScope.launch {
            showAnimation(true, false)
            handlePaqWithSimilarQuestions(isFAF, activity)
        }
    }

    /**
     * The flow is always finished first; navigation out only happens when both the uuid and the
     * activity are present, otherwise the user simply leaves the flow.
     */
    private fun handleCompletedProgressBarAnimationEvent(questionUuid: String?, activity: (() -> Activity)?) {
        _state.value = _state.value?.copy(progressStateUnit = null)
        handleOnFinishEvent()
        if (questionUuid != null && activity != null) {
            // True sends the user to their folder; false opens the posted question, the same
            // choice handlePaqSuccess makes.
            config.paqConfig.isPaqSuccessExitEnabled.let { shouldExitWorkflow ->
                if (shouldExitWorkflow) {
                    paqExternalNavigator.navigateToMyFolder(activity())
                } else {
                    paqExternalNavigator.navigateToQna(
                        activity(),
                        questionUuid,
                        false,
                        true
                    )
                }
            }
        }
    }

    /**
     * Every emission, including a reconnect (true), sets a new unit, so the UI can react to both
     * going offline and coming back.
     */
    private fun handleConnectionStateChange(isConnected: Boolean) {
        _state.value = _state.value?.copy(
            networkStateUnit = PaqBaseNetworkStateUnit(isConnected) { _state.value = _state.value?.copy(networkStateUnit = null) }
        )
    }

    private fun handleGeneralErrorEvent(exception: Exception) {
        _state.value = _state.value?.copy(
            generalErrorStateUnit = PaqBaseGeneralErrorStateUnit(exception) { _state.value = _state.value?.copy(generalErrorStateUnit = null) }
        )
    }

    /**
     * Clears the progress unit and goes back, which pops the progress screen that showAnimation
     * pushed, before choosing the dialog by exception type.
     */
    private fun handleGeneralNetworkFailure(exception: Exception) {
        _state.value = _state.value?.copy(progressStateUnit = null)
        handleOnBackEvent()
        when (exception) {
            is PostQuestionException -> {
                handlePostQuestionException(exception)
            }
            is UpdateQuestionException -> {
                handleUpdateQuestionException(exception)
            }
            else -> {
                handleGeneralErrorEvent(exception)
            }
        }
    }

    private fun handleHcvLinkClickEvent() {
        _state.value = _state.value?.copy(
            hcvStateUnit = PaqBaseHCVStateUnit { _state.value = _state.value?.copy(hcvStateUnit = null) }
        )
    }

    /**
     * Both init paths clear the router stack before pushing their first screen; only the editor
     * path checks access.
     */
    private fun handleInitEvent(initType: PaqInitType) {
        when (initType) {
            is PaqInitType.PaqAddMoreInfo ->
                initPaqAddMoreInfoFragmentScreen(initType.questionId, initType.htmlContent)

            is PaqInitType.PaqEditor -> {
                initPaqEditorFragmentScreen(initType.isTakePhotoFirst, initType.fafParams)
                checkAccess()
            }
        }
    }

    // Subscribers without access hit the limit screen; everyone else may see the tutorial
    private fun checkAccess() {
        // When the flag is false nothing happens here; non-subscribers are covered by the paywall
        // set in init.
        if (isSubscriber.get()) {
            viewModelScope.launch {
                try {
                    // Null access info or access granted both fall through to showTutorial; when
                    // access is denied, run returns Unit, which is non-null, so the elvis branch
                    // is skipped and only the limit dialog is shown.
                    hasAccessService.getAssetAccess()?.takeIf { !it.hasAccess() }
                        ?.run { handlePaqLimit() }
                        ?: showTutorial()
                } catch (exc: Exception) {
                    // Failures are only logged, so no limit or tutorial dialog appears in that
                    // case.
                    LogHolder.e(exc)
                }
            }
        }
    }

    private fun handleOnBackEvent() {
        paqRouter.back()
    }

    private fun handleOnFinishEvent() {
        paqRouter.finish(FinishResult(null), FinishOptions())
    }

    private fun handleOnPaqBaseUpdateToolbarEvent(paqToolbarConfig: PaqToolbarConfig) {
        _state.value = _state.value?.copy(
            toolbarStateUnit = PaqBaseToolbarStateUnit(paqToolbarConfig)
        )
    }

    /**
     * A false flag switches the progress screen into its animation state; true means the UI has
     * finished animating and the flow can exit.
     */
    private fun handleOnPaqChangeProgressBarAnimationEvent(
        questionUuid: String?,
        animationCompleted: Boolean,
        activity: (() -> Activity)?
    ) {
        if (animationCompleted) {
            handleCompletedProgressBarAnimationEvent(questionUuid, activity)
        } else {
            handleProgressBarAnimationEvent(questionUuid)
        }
    }

    /**
     * The progress unit is set before the screen is pushed, with its second flag false until a
     * question uuid arrives.
     */
    private fun handleOnPaqNavigateToProgressEvent(isProgressBarAnimation: Boolean, isAddMoreInfo: Boolean) {
        _state.value = _state.value?.copy(progressStateUnit = PaqBasePaqProgressStateUnit(isProgressBarAnimation, false))
        paqRouter.navigateTo(paqScreens.getPaqProgressFragmentScreen(isProgressBarAnimation, isAddMoreInfo))
    }

    /**
     * Used when posting from the similar-content screen, so there is no search here; on success it
     * finishes and navigates out at once, before success tracking runs.
     */
    private suspend fun handlePaq(activity: () -> Activity) {
        try {
            paqAnalytics.trackQuestionPostStart()

            val subject = paqEditorRepository.subject

            paqAnalytics.trackPostQuestionFromSimilarQuestionsTapped(
                subjectId = subject?.name
            )

            // Counts are read before postQuestion runs and are only used for the success event.
            val imageCount = paqEditorRepository.imageCount
            val characterCount = paqEditorRepository.characterCount

            val questionUuid = paqEditorRepository.postQuestion()
            handlePaqSuccess(activity, questionUuid)
            paqAnalytics.trackQuestionPostSuccess(analyticsSource, questionUuid, imageCount, characterCount)
            qnaRateAppTriggers.onUserPostedQuestion()
            handleQuestionUpdate()
        } catch (exception: Exception) {
            paqAnalytics.trackQuestionPostError()
            handleGeneralNetworkFailure(exception)
        }
    }

    /**
     * Unlike handlePaq, a successful post does not leave the flow here; it puts the uuid into the
     * progress unit, and the exit happens later when the UI reports that the animation has
     * completed.
     */
    private suspend fun handleAnimationAndPostQuestion(activity: () -> Activity) {
        try {
            paqAnalytics.trackQuestionPostStart()

            val questionUuid = paqEditorRepository.postQuestion()
            // Passing false selects handleProgressBarAnimationEvent, which stores the uuid with
            // both progress flags true.
            handleOnPaqChangeProgressBarAnimationEvent(questionUuid, false, activity)

            // Counts are read after the post in this path, while handlePaq reads them before.
            val imageCount = paqEditorRepository.imageCount
            val characterCount = paqEditorRepository.characterCount
            paqAnalytics.trackQuestionPostSuccess(analyticsSource, questionUuid, imageCount, characterCount)
            qnaRateAppTriggers.onUserPostedQuestion()
            handleQuestionUpdate()
        } catch (exception: Exception) {
            // This path logs the exception before tracking it, while handlePaq only tracks it.
            LogHolder.e(exception)
            paqAnalytics.trackQuestionPostError()
            handleGeneralNetworkFailure(exception)
        }
    }

    /**
     * The UI gets both the clear-draft action and a dismiss callback that removes the unit.
     */
    private fun handlePaqDraftAvailableEvent(onClearDraft: () -> Unit) {
        _state.value = _state.value?.copy(
            draftStateUnit = PaqBaseDraftStateUnit(
                onClearDraft,
            ) { _state.value = _state.value?.copy(draftStateUnit = null) }
        )
    }

    /**
     * A purchase does not close any dialog here; it only offers the one-time tutorial.
     */
    private fun handlePaqIapSuccessEvent() {
        showTutorial()
    }

    private fun handlePaqLimit() {
        _state.value = _state.value?.copy(
            limitStateUnit = PaqBaseLimitStateUnit { _state.value = _state.value?.copy(limitStateUnit = null) }
        )
    }

    private fun handlePaqNavigateToAccountDetainedPoliciesEvent(activity: () -> Activity) {
        paqExternalNavigator.navigateAccountDetainedPolicies(activity())
    }

    private fun handlePaqNavigateToAccountDetainedTermsEvent(activity: () -> Activity) {
        paqExternalNavigator.navigateAccountDetainedTerms(activity())
    }

    private fun handlePaqNavigateToImagePickerEvent(eventsListenerName: String) {
        paqRouter.navigateTo(paqScreens.getPaqImagePickerFragmentScreen(eventsListenerName))
    }

    private fun handlePaqNavigateToImageViewerEvent(localUriEncodedPath: String) {
        paqRouter.navigateTo(paqScreens.getPaqImageViewerFragmentScreen(localUriEncodedPath))
    }

    private fun handlePaqNavigateToSubjectSelector(eventsListenerName: String) {
        paqRouter.navigateTo(paqScreens.getPaqSubjectSelectorFragmentScreen(eventsListenerName))
    }

    /**
     * Each failed check shows its own dialog (limit or offline) and stops the post before anything
     * is launched.
     */
    private fun handlePaqPostEvent(isFAF: Boolean, activity: () -> Activity) {
        if (!hasAccess()) return
        if (!hasNetworkConnection()) return
        viewModelScope.launch {
            // With the flag on and refresh returning true, only the anti-cheat dialog is shown;
            // the post resumes through PaqAntiCheatApprovedEvent once the user approves.
            if (config.paqConfig.ukAntiCheatEnabled) {
                val showAntiCheat = antiCheatService.refresh(AntiCheatType.UK_USER)
                if (showAntiCheat) {
                    showAntiCheat()
                } else {
                    showAnimation(true, false)
                    handlePaqWithSimilarQuestions(isFAF, activity)
                }
            } else {
                showAnimation(true, false)
                handlePaqWithSimilarQuestions(isFAF, activity)
            }
        }
    }

    /**
     * The progress screen is pushed synchronously without the bar animation, before the coroutine
     * starts the post.
     */
    private fun handlePaqPostFromSimilarEvent(activity: () -> Activity) {
        if (!hasAccess()) return
        if (!hasNetworkConnection()) return
        showAnimation(false, false)
        viewModelScope.launch {
            handlePaq(activity)
        }
    }

    /**
     * The router finish comes before the external navigation, so the flow's screens are closed
     * when the target screen opens.
     */
    private fun handlePaqSuccess(activity: () -> Activity, questionUuid: String) {
        handleOnFinishEvent()
        config.paqConfig.isPaqSuccessExitEnabled.let { shouldExitWorkflow ->
            if (shouldExitWorkflow) {
                paqExternalNavigator.navigateToMyFolder(activity())
            } else {
                paqExternalNavigator.navigateToQna(
                    activity(),
                    questionUuid,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Unlike a new post there is no access check, only the network check; the progress screen is
     * shown in its add-more-info mode.
     */
    private fun handlePaqUpdateEvent(activity: () -> Activity) {
        if (!hasNetworkConnection()) return
        showAnimation(false, true)
        viewModelScope.launch {
            handleAddMoreInfo(activity)
        }
    }

    /**
     * Tracks the click, then searches unless isFAF is set, in which case an empty uuid and an
     * empty list make the question post directly.
     */
    private suspend fun handlePaqWithSimilarQuestions(isFAF: Boolean, activity: () -> Activity) {
        try {
            paqAnalytics.trackPostQuestionClicked(
                editType = analyticsSource,
                imageSize = paqEditorRepository.imageCount,
                characterCount = paqEditorRepository.characterCount
            )

            val (questionUuid, similarQuestions) = if (isFAF) {
                Pair("", listOf())
            } else {
                paqEditorRepository.searchSimilarContent(getForceSearchPercentage())
            }

            // A non-empty result is cached under the returned uuid so the similar-content screen
            // can read it; an empty result goes straight to posting.
            if (similarQuestions.isNotEmpty()) {
                similarContentCacheRepo.store(questionUuid, ArrayList(similarQuestions))
                navigateToSimilarContent()
            } else {
                handleAnimationAndPostQuestion(activity)
            }
        } catch (exception: Exception) {
            // A failed similarity search does not block the user: SimilarContentException falls
            // back to posting, and only other errors take the failure path.
            when (exception) {
                is SimilarContentException -> {
                    handleAnimationAndPostQuestion(activity)
                }

                else -> {
                    handleGeneralNetworkFailure(exception)
                }
            }
        }
    }

    /**
     * Null means no forced match percentage; the configured value is used only while the
     * FORCE_SEARCH experiment is enabled.
     */
    private fun getForceSearchPercentage(): Int? =
        if (featureConfiguration.isFeatureEnabled(ActiveExperiments.FORCE_SEARCH.featureKey)) {
            config.forceSearchMatchPercentage
        } else {
            null
        }

    /**
     * Insufficient balance shows the limit dialog instead of a general error.
     */
    private fun handlePostQuestionException(exception: PostQuestionException) {
        if (exception.isInsufficientBalanceError()) {
            handlePaqLimit()
        } else {
            // hasNonUploadedImages is nullable, so null is treated like false and nothing is
            // logged.
            if (exception.hasNonUploadedImages == true) {
                paqRemoteLoggerHandler.logAttemptToPostWithNonUploadedImage(
                    exception.content
                )
            }
            handleGeneralErrorEvent(exception)
        }
    }

    private fun handleProgressBarAnimationEvent(questionUuid: String?) {
        _state.value =
            _state.value?.copy(progressStateUnit = PaqBasePaqProgressStateUnit(true, true, questionUuid))
    }

    /**
     * Counts come from the add-more-info repository, not the editor one, and are read before the
     * update call.
     */
    private suspend fun handleAddMoreInfo(activity: () -> Activity) {
        try {
            val imageSize = paqAddMoreInfoRepository.getImageCount()
            val characterCount = paqAddMoreInfoRepository.getCharacterCount()

            paqAnalytics.trackQuestionUpdateStart()
            paqAnalytics.trackEditQnaUpdateTap(imageSize, characterCount)

            val uuId = paqAddMoreInfoRepository.addMoreInfo()
            handleAddMoreInfoSuccess(activity, uuId)
            paqAnalytics.trackQuestionUpdateSuccess()
            handleQuestionUpdate()
        } catch (exception: Exception) {
            handleGeneralNetworkFailure(exception)
            paqAnalytics.trackQuestionUpdateError()
        }
    }

    private fun handleAddMoreInfoSuccess(activity: () -> Activity, uuId: String) {
        handleOnFinishEvent()
        // The flag pair here is true, false, while a new post uses false, true for the same call.
        paqExternalNavigator.navigateToQna(activity(), uuId, true, false)
    }

    /**
     * Called after every successful post or update so the access service re-reads the user's
     * remaining access.
     */
    private fun handleQuestionUpdate() {
        handleRefreshAce()
    }

    private fun handleRefreshAce() {
        hasAccessService.refresh()
    }

    /**
     * Refreshing on resume picks up access changes made while the screen was in the background.
     */
    private fun handleResumeEvent() {
        handleRefreshAce()
    }

    /**
     * An uneditable question is only tracked, not logged, even when it has non-uploaded images; in
     * every case the general error dialog follows.
     */
    private fun handleUpdateQuestionException(exception: UpdateQuestionException) {
        if (exception.isUneditableQuestion) {
            paqAnalytics.trackEditQnaServerError(true)
        } else if (exception.hasNonUploadedImages == true) {
            paqRemoteLoggerHandler.logAttemptToPostWithNonUploadedImage(
                exception.content
            )
        }
        handleGeneralErrorEvent(exception)
    }

    /**
     * Has a side effect: a false result has already shown the limit dialog, so callers just
     * return.
     */
    private fun hasAccess(): Boolean {
        return if (hasAccessService.hasAccess()) {
            true
        } else {
            handlePaqLimit()
            false
        }
    }

    /**
     * Reads the current connection status synchronously instead of waiting for the flow; on false
     * it shows the same offline unit used by handleConnectionStateChange.
     */
    private fun hasNetworkConnection(): Boolean {
        return if (connectionData.isInternetConnected) {
            true
        } else {
            _state.value = _state.value?.copy(
                networkStateUnit = PaqBaseNetworkStateUnit(false) {
                    _state.value = _state.value?.copy(networkStateUnit = null)
                }
            )
            false
        }
    }

    /**
     * resetTo(null) clears the stack so the add-more-info screen becomes its only entry.
     */
    private fun initPaqAddMoreInfoFragmentScreen(questionId: String, htmlContent: String) {
        paqRouter.resetTo(null)
        paqRouter.navigateTo(paqScreens.getAddMoreInfoFragmentScreen(questionId, htmlContent))
    }

    private fun initPaqEditorFragmentScreen(
        isTakePhotoFirst: Boolean,
        params: FAFParams? = null
    ) {
        paqRouter.resetTo(null)
        paqRouter.navigateTo(
            paqScreens.getPaqEditorFragmentScreen(
                PaQParams(
                    isTakePhotoFirst,
                    analyticsSource.orEmpty(),
                    params
                )
            )
        )
    }

    /**
     * Clears the progress unit, pops the progress screen with back, and only then pushes the
     * similar-content screen, so the progress screen does not stay in the stack.
     */
    private fun navigateToSimilarContent() {
        _state.value = _state.value?.copy(progressStateUnit = null)
        paqAnalytics.trackSimilarQuestionViewed()
        handleOnBackEvent()
        paqRouter.navigateTo(paqScreens.getPaqSimilarContentFragmentScreen(false))
    }

    /**
     * Seeded from isLoggedIn before collecting; afterwards only AuthState.Authorized counts as
     * logged in, and any other state sets the flag false.
     */
    private fun observeAuthState() {
        isAuthorized.set(userService.isLoggedIn())
        viewModelScope.launch {
            authStateNotifier.events.collect { state ->
                handleAuthStateChange(state is AuthState.Authorized)
            }
        }
    }

    /**
     * Cancellation is rethrown by catchNotCancelled; any other error is logged and ends the
     * collection, leaving later connection changes unobserved.
     */
    private fun observeConnectionState() {
        viewModelScope.launch {
            kotlin.runCatching {
                connectionData.internetConnected.collect { isConnected ->
                    handleConnectionStateChange(isConnected)
                }
            }.catchNotCancelled { exc ->
                AnalyticsLogger.error("Failed to get network connection state", exc)
            }
        }
    }

    /**
     * Seeded from isAuthenticated so that triggerPaywallIfNeeded, which runs right after init's
     * observers, sees a value before the flow emits.
     */
    private fun observeSubscriptionState() {
        isSubscriber.set(subscriptionManager.isAuthenticated())
        viewModelScope.launch {
            subscriptionManager.flow.collect { isSubscribed ->
                handleSubscriptionStateChange(isSubscribed)
            }
        }
    }

    private fun handleSubscriptionStateChange(isSubscribed: Boolean) {
        if (isSubscribed != isSubscriber.get()) {
            hasAccessService.updateAccess(isSubscribed)
            isSubscriber.set(isSubscribed)
        }
    }

    private fun showAnimation(isProgressBarAnimation: Boolean, isAddMoreInfo: Boolean) {
        handleOnPaqNavigateToProgressEvent(isProgressBarAnimation, isAddMoreInfo)
    }

    /**
     * Uses the HCV unit type but stores it in antiCheatStateUnit, and its dismiss callback clears
     * only that field.
     */
    private fun showAntiCheat() {
        _state.value = _state.value?.copy(
            antiCheatStateUnit = PaqBaseHCVStateUnit { _state.value = _state.value?.copy(antiCheatStateUnit = null) }
        )
    }

    /**
     * The tutorial appears at most once per the repository's flag: it is shown only while
     * isPaqWasUsed is false and is marked used right away, with viewModelScope passed for the
     * write.
     */
    private fun showTutorial() {
        if (!paqEditorRepository.isPaqWasUsed) {
            _state.value = _state.value?.copy(
                onBoardingStateUnit = PaqBaseOnBoardingStateUnit { _state.value = _state.value?.copy(onBoardingStateUnit = null) }
            )
            paqEditorRepository.setPaqWasUsed(viewModelScope)
        }
    }

    /**
     * The second and third arguments are fixed string resources; all the other fields are copied
     * from the injected strings.
     */
    private fun toIAPPaywallStrings(strings: PaqPaywallStrings): IAPPaywallStrings {
        return IAPPaywallStrings(
            strings.mainTitle,
            R.string.qna_post_your_question,
            R.string.qna_paq_paywall_subtitle,
            strings.secondaryTitle,
            strings.purchaseButtonText,
            strings.legalText,
            strings.membershipMissingDialogFormat,
            strings.signInPromotion,
            strings.signUpPromotion
        )
    }

    /**
     * Shown when either flag is false, for example a logged-in user without a subscription; it
     * runs only from init, so later auth or subscription changes do not show it again.
     */
    private fun triggerPaywallIfNeeded() {
        if (!isSubscriber.get() || !isAuthorized.get()) {
            _state.value = _state.value?.copy(
                paywallStateUnit = PaqBasePaywallStateUnit(toIAPPaywallStrings(paywallStrings)) { _state.value = _state.value?.copy(paywallStateUnit = null) }
            )
        }
    }

    /**
     * Adds the repository's record of whether a draft existed when the editor opened to the
     * caller's source and draft flag.
     */
    fun trackEditorOpened(source: String, fromDraft: Boolean) {
        paqAnalytics.trackEditorOpened(
            source,
            paqEditorRepository.draftWasAvailableOnEditorInit,
            fromDraft
        )
    }

    internal fun trackPaqOnboardingDialogButtonClicked(triggeredByClose: Boolean) {
        paqAnalytics.trackPaqOnboardingDialogButtonClicked(triggeredByClose)
    }

    internal fun trackPaqOnboardingShown(title: String) {
        paqAnalytics.trackPaqOnboardingShown(title)
    }
}
