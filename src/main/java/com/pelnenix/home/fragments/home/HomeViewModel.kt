/*
 * Backs the home screen: it turns the fragment's taps and page intents into analytics calls and
 * into navigation through navRouter, and answers the subscription, chat-variant and config
 * questions the fragment asks. Results reach the UI through three channels. onBoardingState starts
 * at NONE, is set by checkOnboarding and is reset by setOnboardingStateNone. checklistEvent
 * carries the intent emitted after getChecklistToolbarView, and homeScreenLoadedEvents is LiveData
 * posted by the two MTC methods. On creation it checks whether the user is cancelling their
 * subscription, at most once per stored deadline. Navigation only takes effect once navRouter has
 * been assigned.
 */
package com.pelnenix.home.fragments.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcements.InAppSourceType
import app.announcements.SprigManager
import app.search.nav.SearchDestination
import access.state.AccessDataSource
import chat.core.ChatScreenState
import checklist3.AchievementTier
import checklist3.ChecklistActionListener
import checklist3.ChecklistRepositoryOwner
import com.pelnenix.R
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerBehavior
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics
import com.pelnenix.home.fragments.home.config.NewHomeConfig
import com.pelnenix.home.fragments.home.config.TutorialPreferences
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction
import com.pelnenix.home.fragments.home.ui.HomePageIntents
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper
import com.pelnenix.iap.api.PelnenixIAP
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.utils.livedata.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import app.router2.RouterProvider as BrazeAPI
import navigation3.Router
import com.pelnenix.home.fragments.home.ui.onboarding.MtcOnboardingEvents
import search.result.InputMode
import androidx.preference.PreferenceManager
import applanguages.AppLanguagesManager
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksActivity
import com.pelnenix.home.HomeRoute
import editor.EditorType

/**
 * Hilt creates it and injects every constructor dependency; context is also used below to resolve
 * R.string.src_text and to open the default preferences.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val context: Context,
    private val brazeAPI: BrazeAPI,
    private val homeConfig: NewHomeConfig,
    private val permissionsAnalyticsHelper: NotificationsPermissionsAnalyticsHelper,
    private val onboardingUiUseCase: OnboardingUiUseCase,
    internal val tutorialPreferences: TutorialPreferences,
    private val homeFragmentAnalytics: HomeFragmentAnalytics,
    private val subscriptionManager: AccessDataSource,
    private var chatPreferences: ChatScreenState,
    private val checklistAPI: ChecklistRepositoryOwner,
    private val checklistManager: ChecklistActionListener,
    private val pelnenixIAP: PelnenixIAP,
    private val sprigManager: SprigManager,
    private val sharedPreferences: SharedPreferences,
    private val appLanguagesManager: AppLanguagesManager,
) : ViewModel() {

    /**
     * Stays null until something assigns it; every navigation below goes through ?.navigateTo, so
     * while it is null each tap is still reported to analytics but the app moves nowhere.
     */
    var navRouter: Router? = null

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not repeat the check.
        checkSubscriptionCancellation()
    }

    /**
     * The stored key holds a deadline in epoch milliseconds, and nothing runs before it passes; a
     * missing key reads as 0, so the first run always checks. A detected cancellation pushes the
     * deadline 30 days out, and a clean result pushes it 24 hours (86,400,000 ms) out.
     */
    private fun checkSubscriptionCancellation() {
        // Don't check too often
        if (System.currentTimeMillis() > sharedPreferences.getLong(NEXT_CANCEL_CHECK_KEY, 0)) {
            // The auth fetch suspends, so it runs in viewModelScope and is cancelled with the
            // ViewModel; if that happens, no deadline is written and the next instance checks
            // again.
            viewModelScope.launch {
                val authState = subscriptionManager.fetchAuthState()
                // Comparing with true sends a null authState to the false branch, so the purchase
                // check still runs.
                when (authState?.isCancellationInProgress == true) {
                    true -> reportUserCancelledSubscription()
                    false -> {
                        // The result arrives in a callback; a null list skips the find and falls
                        // through to the 24-hour write.
                        pelnenixIAP.getPurchases { purchases ->
                            // See if they cancelled SKU
                            purchases?.find { it.purchaseState == IAPPurchase.STATE_PURCHASED }
                                ?.run {
                                    // Only the first purchase in STATE_PURCHASED is examined; if
                                    // it no longer auto-renews, the 30-day deadline is written and
                                    // the early return skips the 24-hour write that follows.
                                    if (!isAutoRenewing) {
                                        reportUserCancelledSubscription()
                                        return@getPurchases
                                    }
                                }
                            // If no cancelled purchases, don't check for 24 hours
                            sharedPreferences.edit().putLong(
                                NEXT_CANCEL_CHECK_KEY,
                                System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 1
                            ).apply()
                        }
                    }
                }
            }
        }
    }

    /**
     * Written only by postMtcHistoryEvent and postMtcNoHistoryEvent, each of which wraps its event
     * in LiveEvent before posting.
     */
    private val _homeScreenLoadedEvents = MutableLiveData<LiveEvent<MtcOnboardingEvents?>>()
    val homeScreenLoadedEvents: LiveData<LiveEvent<MtcOnboardingEvents?>>
        get() = _homeScreenLoadedEvents

    /**
     * Starts at NONE, so the first collector sees a value at once; being a state flow, it emits
     * nothing new when assigned a value equal to the current one.
     */
    private val _onBoardingState = MutableStateFlow<OnboardingUiUseCase.OnboardingUI>(OnboardingUiUseCase.OnboardingUI.NONE)
    /**
     * Exposed read-only; as a view of the state flow, it still replays the latest value to each
     * new collector.
     */
    val onBoardingState = _onBoardingState.asSharedFlow()

    /**
     * Reads authentication synchronously, unlike the suspending fetchAuthState used in the
     * cancellation check.
     */
    internal fun isSubscriber(): Boolean {
        return subscriptionManager.isAuthenticated()
    }

    /**
     * Has no replay and no buffer: emit waits for active collectors, and if none are collecting
     * the intent is dropped, so checklistEvent must be collected before getChecklistToolbarView
     * runs.
     */
    private val _checklistEvent = MutableSharedFlow<Intent?>()
    val checklistEvent: SharedFlow<Intent?> = _checklistEvent.asSharedFlow()

    /**
     * Returns the checklist fragment at once, while the matching intent is built asynchronously
     * and arrives later on checklistEvent; each call emits another intent.
     */
    fun getChecklistToolbarView(): Fragment? {
        val fragment = checklistAPI.checklistActions.createChecklistFragment("home page")
        viewModelScope.launch {
            val intent = checklistAPI.checklistActions.createChecklistIntent(context)
            _checklistEvent.emit(intent)
        }
        return fragment
    }

    fun isMtcEnabled(): Boolean {
        return chatPreferences.isMtcVariant()
    }

    fun isAAEnabled(): Boolean {
        return chatPreferences.isAaVariant()
    }

    fun getCameraFirstABVariation(): String? {
        return homeConfig.getCameraFirstAbVariation()
    }

    fun getPaywallStrings(): IAPPaywallStrings {
        return homeConfig.getIapPaywallStrings()
    }

    /**
     * Read straight from subscriptionManager on each access; no value is cached here.
     */
    internal val isSubscriberFlow: Flow<Boolean>
        get() = subscriptionManager.flow

    internal fun homeFragmentAnalytics(): HomeFragmentAnalytics {
        return homeFragmentAnalytics
    }

    /**
     * True only for a non-subscriber whose chat preferences say to show the disclaimer; any
     * subscriber gets false.
     */
    internal fun shouldHideAIDisclaimer(): Boolean {
        return !isSubscriber() && chatPreferences.shouldShowAiDisclaimer()
    }

    /**
     * Handles the four notification-permission actions; any other HomeFragmentAction is only
     * logged.
     */
    fun takeAction(action: HomeFragmentAction) {
        when (action) {
            is HomeFragmentAction.NotificationPermissionShown -> onNotificationPermissionDialogShown()
            is HomeFragmentAction.NotificationPermissionTap -> onNotificationPermissionPositiveTap(action.isPositiveTap)
            is HomeFragmentAction.SystemNotificationPermissionShown -> onSystemNotificationPermissionDialogShown()
            is HomeFragmentAction.SystemNotificationPermissionTap -> {
                onSystemNotificationPermissionPositiveTap(action.isPositiveTap)
                // The checklist step for allowing push notifications is updated only on a positive
                // tap on the system dialog, after the analytics call.
                if (action.isPositiveTap) {
                    viewModelScope.launch {
                        checklistManager.onActionChanged(AchievementTier.ALLOW_PUSH_NOTIFICATION, false)
                    }
                }
            }
            else -> Logger.log("exhaustive $action")
        }
    }

    private fun onNotificationPermissionDialogShown() {
        permissionsAnalyticsHelper.reportPushOptInDialogDisplayed()
    }

    private fun onNotificationPermissionPositiveTap(isExtraTap: Boolean) {
        permissionsAnalyticsHelper.reportPushOptInDialogClick(isExtraTap)
    }

    private fun onSystemNotificationPermissionDialogShown() {
        permissionsAnalyticsHelper.reportSystemPushOptInDialogDisplayed()
    }

    private fun onSystemNotificationPermissionPositiveTap(isExtraTap: Boolean) {
        permissionsAnalyticsHelper.reportSystemPushOptInDialogClick(isExtraTap)
    }

    /**
     * Replaces the card types with the two home-page sources; it is reached only through
     * handleCardResumed.
     */
    private fun requestDisplayInAppMessage() {
        brazeAPI.getBrazeManager().setCardTypes(listOf(InAppSourceType.SIHP_ANDROID, InAppSourceType.SIHP))
    }

    /**
     * The use case suspends, so the result lands on onBoardingState later; if it equals the
     * current value, collectors see no new emission.
     */
    fun checkOnboarding() {
        viewModelScope.launch {
            _onBoardingState.value = onboardingUiUseCase.getOnboardingUiToDisplay()
        }
    }

    /**
     * Camera passes isUaeSdkVariant through; gallery calls omit it, so that screen gets null.
     */
    private fun navigateToImagePicker(target: ImagePickerTarget, isUaeSdkVariant: Boolean? = null) {
        navRouter?.navigateTo(
            CameraRoute.CameraScreen(
                target,
                ImagePickerBehavior.HOME,
                isUaeSdkVariant
            )
        )
    }

    /**
     * Each "..." in the text becomes a space, so "Solve 2...4" becomes "Solve 2 4"; a null text
     * stays null and an empty one stays empty.
     */
    private fun navigateToUaeEditor(inputMode: InputMode, messageText: String? = null, isUaeSdkVariant: Boolean? = null) {
        navRouter?.navigateTo(
            SearchDestination.UaeEditorScreen(
                UaeEditorParams(
                    targetType = inputMode,
                    initialData = messageText?.replace("...", " "),
                    sourceLink = "home page action sheet",
                    isTestingVariant = isUaeSdkVariant
                ),
                false
            )
        )
    }

    /**
     * The enum name is lowercased, so InputMode.Camera gives "camera", and a null text is sent as
     * an empty string.
     */
    private fun reportBottomSheetActionClicked(actionName: String, messageText: String?) {
        homeFragmentAnalytics.trackBottomSheetActionTap(actionName.lowercase(), messageText ?: "")
    }

    /**
     * Records the cancel through sprigManager and pushes the next check 30 days out.
     * 1000L*60*60*24*30 is 2,592,000,000 ms, which is above Int's 2,147,483,647, so the Long
     * literal keeps the product from overflowing.
     */
    private fun reportUserCancelledSubscription() {
        sprigManager.trackEvent("Cancel Request")
        sharedPreferences.edit().putLong(NEXT_CANCEL_CHECK_KEY, System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30).apply()
    }

    fun reportSubscribeButtonShown() {
        homeFragmentAnalytics.trackSubscriptionButtonAppear()
    }

    fun reportSubscribeButtonClicked() {
        homeFragmentAnalytics.trackSubscriptionButtonClicked()
    }

    fun reportDrawerStateChanged(state: ExpandedType) {
        homeFragmentAnalytics.trackDrawerStateChanged(state)
    }

    fun reportMenuClicked() {
        homeFragmentAnalytics.trackMoreMenuTap()
    }

    fun reportShowAllClicked(actionName: String?) {
        homeFragmentAnalytics.trackShowAllTap(actionName)
    }

    /**
     * Analytics receive the raw messageText before any change. The editor text is then derived:
     * for Bar, "x+1" becomes "<div><p>x+1</p></div>"; for Math or Microphone it is ""; and a null
     * text on other editor types stays null. Camera and Photo ignore it and open the image picker.
     */
    internal fun onDrawerActionClicked(type: InputMode, messageText: String? = null, isUaeSdkVariant: Boolean? = null) {
        reportBottomSheetActionClicked(type.name, messageText)

        // These cases open the editor with no initial text; otherwise the text is wrapped as HTML
        val editorMessageText = when (messageText) {
            // Compared by equality with the resource string in the current locale; a null
            // messageText never matches and falls through to the type check.
            context.getString(R.string.src_text) -> ""
            else -> when (type) {
                InputMode.Math -> ""
                InputMode.Microphone -> ""
                else -> messageText?.let { "<div><p>$it</p></div>" }
            }
        }

        when (type) {
            InputMode.Camera -> navigateToImagePicker(ImagePickerTarget.CAMERA, isUaeSdkVariant)
            // The gallery never gets the variant flag, even when one is passed in.
            InputMode.Photo -> navigateToImagePicker(ImagePickerTarget.GALLERY)
            else -> navigateToUaeEditor(type, editorMessageText, isUaeSdkVariant)
        }
    }

    /**
     * postValue hands the value to the main thread; if two posts happen before it runs, only the
     * later one is delivered, so the history and no-history events can overwrite each other.
     */
    fun postMtcHistoryEvent() {
        _homeScreenLoadedEvents.postValue(
            LiveEvent(MtcOnboardingEvents.ShowMtcDialog)
        )
    }

    fun postMtcNoHistoryEvent() {
        _homeScreenLoadedEvents.postValue(
            LiveEvent(MtcOnboardingEvents.ShowWelcomeTooltip)
        )
    }

    /**
     * Sets the home-page card types each time a card resumes; resetInAppMessageSource flushes the
     * same manager's events.
     */
    fun handleCardResumed() {
        requestDisplayInAppMessage()
    }

    fun resetInAppMessageSource() {
        brazeAPI.getBrazeManager().flushEvents()
    }

    /**
     * No form-grade feature, config key or preference stands in this app, so the sign-out tooltip
     * that the home page offers when the drawer settles into LARGE stays off.
     */
    fun getIsFormGradeEnabled(): Boolean = false

    /** Not reached while getIsFormGradeEnabled() is false: no such tooltip stands in the app. */
    fun showSignOutTooltip() = Unit

    /**
     * Back to NONE, so a later checkOnboarding that yields the same UI as before emits it again.
     */
    fun setOnboardingStateNone() {
        _onBoardingState.value = OnboardingUiUseCase.OnboardingUI.NONE
    }
    /**
     * The redesigned home page's intents: the perks card opens the perks screen, the ask-an-expert
     * block's taps open the editor by its bar, camera or microphone, the library banner and the
     * pick-back-up list's Show all open My Stuff.
     */
    fun handleHomeIntent(intent: HomePageIntents) {
        when (intent) {
            // The router supplies the Context from which the lambda builds the intent for the
            // perks activity.
            HomePageIntents.OpenPerks -> navRouter?.navigateTo(ActivityScreen { Intent(it, PerksActivity::class.java) })
            HomePageIntents.AskAnExpertViewed -> homeFragmentAnalytics.trackAskAnExpertViewed()
            is HomePageIntents.OpenMyStuff -> {
                // Reports the region as a Show all tap before navigating.
                reportShowAllClicked(intent.region)
                // The source is fixed to "HomePage" here, while OpenLibrary passes its own
                // intent.source.
                navRouter?.navigateTo(HomeRoute.MyStuff("HomePage"))
            }
            is HomePageIntents.OpenEditor -> onDrawerActionClicked(
                when (intent.type) {
                    // Opens with no message text and no variant flag: Bar reaches the editor with
                    // null initial data, Microphone with "", and Camera goes to the image picker.
                    EditorType.Bar -> InputMode.Bar
                    EditorType.Camera -> InputMode.Camera
                    EditorType.Microphone -> InputMode.Microphone
                }
            )
            is HomePageIntents.OpenLibrary -> navRouter?.navigateTo(HomeRoute.MyStuff(intent.source))
        }
    }

    /** The menu's badge: one of its items has news (the app's languages changed since the menu last showed them). */
    fun shouldShowBadge(): Boolean = appLanguagesManager.hasLanguageChanged()

    /** The user's first session: the session counter that the app's analytics keep is still at its first value. */
    fun isFirstSession(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getInt("key.session_counter", -1) <= 0

    /** The app was updated from an earlier version (the version it was updated from, which the app's analytics keep). */
    fun isJustUpdated(): Boolean = !sharedPreferences.getString("PREF_PREVIOUS_APP_VERSION_NAME", "").isNullOrEmpty()
}
