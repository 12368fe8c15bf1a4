/*
 * Home-screen ViewModel that sends drawer taps to camera, gallery or editor navigation, forwards
 * analytics events, requests in-app messages, and exposes onboarding and subscription state. All
 * navigation goes through navRouter, which is set from outside after construction; while it is
 * null, every navigate call is skipped. Onboarding state starts as NONE, is filled by
 * checkOnboarding and is reset by setOnboardingStateNone. UI events come in through takeAction.
 */
package com.pelnenix.home.fragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerSource
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics
import com.pelnenix.home.fragments.home.config.HomeConfig
import com.pelnenix.home.fragments.home.config.TutorialPreferences
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction
import com.pelnenix.home.fragments.home.ui.HomeFragmentState
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import dd.InAppMessageSource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lm.DrawerActionType
import chat.core.ChatScreenState
import ze.NavRouter
import wc.BrazeApi
import od.SubscriptionManager
import q50.Logger

class NewHomeViewModel @Inject constructor(
    private val brazeAPI: BrazeApi,
    private val homeConfig: HomeConfig,
    private val permissionsAnalyticsHelper: NotificationsPermissionsAnalyticsHelper,
    private val onboardingUiUseCase: OnboardingUiUseCase,
    internal val tutorialPreferences: TutorialPreferences,
    private val homeFragmentAnalytics: HomeFragmentAnalytics,
    private val subManager: SubscriptionManager,
    private var chatPreferences: ChatScreenState
) : ViewModel() {

    /**
     * Assigned by the owning screen; while it is null, every navigation request in this class does
     * nothing.
     */
    var navRouter: NavRouter? = null

    private val _state: MutableLiveData<HomeFragmentState> = MutableLiveData()
    val state: LiveData<HomeFragmentState> = _state

    /**
     * Starts at NONE, so collectors see no onboarding until checkOnboarding finishes.
     */
    private val _onBoardingState =
        MutableStateFlow<OnboardingUiUseCase.OnboardingUI>(OnboardingUiUseCase.OnboardingUI.NONE)
    val onBoardingState = _onBoardingState.asStateFlow()

    private fun navigateToImagePicker(target: ImagePickerTarget) {
        navRouter?.navigate(
            CameraRoute.CameraScreen(
                target = target, source = ImagePickerSource.HOME
            )
        )
    }

    @Suppress("SpreadOperator")
    private fun navigateToUaeEditor(type: DrawerActionType, uc: String?) {
        // A null text stays null; otherwise every "..." becomes a space, so "Write a poem..."
        // turns into "Write a poem ".
        val startMethodText = uc?.replace("...", " ")
        // The editor route is always built without the paywall deep link.
        val doDeepLinkToPaywall = false
        val params = UaeEditorParams(
            source = "home page action sheet",
            startMethodText = startMethodText,
            drawerActionType = type,
        )

        navRouter?.navigate(mm.UaeEditorRoute.Editor(params, doDeepLinkToPaywall))
    }

    private fun onNotificationPermissionDialogShown() {
        permissionsAnalyticsHelper.reportPushOptInDialogDisplayed()
    }

    private fun onNotificationPermissionPositiveTap(positiveTap: Boolean) {
        permissionsAnalyticsHelper.reportPushOptInDialogClick(positiveTap)
    }

    private fun onSystemNotificationPermissionDialogShown() {
        permissionsAnalyticsHelper.reportSystemPushOptInDialogDisplayed()
    }

    private fun onSystemNotificationPermissionPositiveTap(positiveTap: Boolean) {
        permissionsAnalyticsHelper.reportSystemPushOptInDialogClick(positiveTap)
    }

    private fun reportBottomSheetActionClicked(action: String, uuid: String?){
        // Prompt is reported as "bar"; any other name is lowercased with the default locale, so
        // Camera becomes "camera".
        val replaced =
            if (action == DrawerActionType.Prompt.name) "bar" else action.lowercase(Locale.getDefault())
        // A null uuid is sent as an empty string.
        homeFragmentAnalytics.trackBottomSheetActionTap(replaced, uuid ?: "")
    }

    private fun requestDisplayInAppMessage() {
        // Asks for in-app messages from both listed sources. It runs each time a card resumes,
        // through handleCardResumed.
        brazeAPI.inAppMessages().requestDisplay(
            listOf(InAppMessageSource.SIHP_ANDROID, InAppMessageSource.SIHP)
        )
    }

    fun checkOnboarding() {
        // The lookup runs in viewModelScope, so it is cancelled along with the ViewModel, and the
        // state is written only if the lookup completes.
        viewModelScope.launch {
            _onBoardingState.value =
                onboardingUiUseCase.getOnboardingUiToDisplay()
        }
    }

    /**
     * This getter calls subManager on every access instead of caching the result.
     */
    internal val isSubscriberFlow: Flow<Boolean> get() = subManager.isSubscriberFlow()

    internal val isSubscriber get() = subManager.isSubscriber()

    /**
     * The tap is reported before navigating. The same text is used both as the reported id and as
     * the editor's start text.
     */
    internal fun onDrawerActionClicked(type: DrawerActionType, text: String? = null) {
        reportBottomSheetActionClicked(type.name, text)
        // Camera and Gallery open the image picker with the matching target; every other drawer
        // type opens the editor.
        when (type) {
            DrawerActionType.Camera -> navigateToImagePicker(ImagePickerTarget.CAMERA)
            DrawerActionType.Gallery -> navigateToImagePicker(ImagePickerTarget.GALLERY)
            else -> navigateToUaeEditor(type, text)
        }
    }

    /**
     * Paywall strings come straight from homeConfig, unchanged.
     */
    fun getPaywallStrings(): IAPPaywallStrings =
        homeConfig.iapPaywallStrings

    fun handleCardResumed() {
        requestDisplayInAppMessage()
    }

    internal fun homeFragmentAnalytics(): HomeFragmentAnalytics = homeFragmentAnalytics

    fun isAAEnabled() = chatPreferences.isAaVariant()

    fun reportMenuClicked() {
        homeFragmentAnalytics.trackMoreMenuTap()
    }

    fun reportShowAllClicked(from: String?){
        homeFragmentAnalytics.trackShowAllTap(from)
    }

    fun reportDrawerStateChanged(state: ExpandedType) {
        homeFragmentAnalytics.trackDrawerStateChanged(state)
    }

    fun reportSubscribeButtonClicked() {
        homeFragmentAnalytics.trackSubscriptionButtonClicked()
    }

    fun reportSubscribeButtonShown(){
        homeFragmentAnalytics.trackSubscriptionButtonAppear()
    }

    fun resetInAppMessageSource() {
        brazeAPI.inAppMessages().resetSource()
    }

    /**
     * Resets the state to NONE; a later checkOnboarding call can set it again.
     */
    fun setOnboardingStateNone() {
        _onBoardingState.value = OnboardingUiUseCase.OnboardingUI.NONE
    }

    fun takeAction(action: HomeFragmentAction) {
        // Only the four permission-dialog actions are handled; any other action is just logged.
        when (action) {
            is HomeFragmentAction.NotificationPermissionTap -> {
                // The in-app and system dialogs each report "shown" and "tap" through separate
                // analytics calls, and a tap passes whether it was positive.
                onNotificationPermissionPositiveTap(action.isPositiveTap())
            }
            is HomeFragmentAction.NotificationPermissionShown -> {
                onNotificationPermissionDialogShown()
            }
            is HomeFragmentAction.SystemNotificationPermissionShown -> {
                onSystemNotificationPermissionDialogShown()
            }
            is HomeFragmentAction.SystemNotificationPermissionTap -> {
                onSystemNotificationPermissionPositiveTap(action.isPositiveTap())
            }
            else -> Logger.log("exhaustive $action")
        }
    }
}
