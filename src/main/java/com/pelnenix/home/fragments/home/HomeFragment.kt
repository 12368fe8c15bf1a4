/*
 * Hosts the home screen as a Compose page inside a Hilt-injected fragment, and turns view-model
 * state and events into Android side effects: activities, dialogs, permission requests and
 * paywalls. onCreateView gives the parent router to both view models, consumes a one-shot launch
 * source argument, starts lifecycle-bound collectors, and then returns a ComposeView that renders
 * HomePage with this fragment as its callbacks. Onboarding state from HomeViewModel can raise a
 * custom push-permission dialog. Its taps lead either to the system permission request or to the
 * app's notification settings, and each step is reported back through takeAction. Menu events from
 * MoreFragmentViewModel drive the paywall, sign-out confirmation, notification settings and help
 * center.
 */
package com.pelnenix.home.fragments.home

import app.account.UserSession
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di2.parentRouter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.R
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.home.HomeActivity
import com.pelnenix.home.HomeRoute
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase
import com.pelnenix.home.fragments.home.ui.HomePage
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction
import com.pelnenix.iap.impl.IAPDialogCallback
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.more.MoreFragmentViewModel
import com.pelnenix.qna.R as PelnenixQnaR
import com.pelnenix.uicomponents.browsing.BrowserActivity
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.dialogs.predefined.showPurchaseSuccessDialog
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import logging.Logger2
import com.pelnenix.home.fragments.home.ui.onboarding.MtcOnboardingEvents
import app.norbeno.api.DeckDataSource
import search.result.InputMode

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeCallbacks, IAPDialogCallback {

    companion object {
        /**
         * The source is stored under "source_key" even when it is null. initCameraFirstAbTesting
         * reads that key and removes it, so the camera-first redirect can fire only once for these
         * arguments.
         */
        fun newInstance(source: String? = null): HomeFragment {
            return HomeFragment().apply {
                val bundle = Bundle().apply {
                    putString("source_key", source)
                }
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var foundation: Foundation

    @Inject
    lateinit var myStuffProvider: Provider<DeckDataSource>

    @Inject
    lateinit var moreTabExternalNavigationHelper: UserSession

    /**
     * Both view models are scoped to this fragment and receive the same router in onCreateView.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    internal val menuViewModel by viewModels<MoreFragmentViewModel>()

    /**
     * The Activity Result API requires the launcher to be registered while the fragment is being
     * created, which is why it is a property initializer rather than being set up inside
     * requestPushPermission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            homeViewModel.takeAction(HomeFragmentAction.SystemNotificationPermissionTap(isGranted))

            Logger2.forest.log("User has %s push permission request", if (isGranted) "enabled" else "declined")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The router is assigned before the A/B redirect and the collectors start, so any
        // navigation they trigger in the view models already has a target.
        val router = parentRouter(this)
        homeViewModel.navRouter = router
        menuViewModel.navRouter = router
        // This runs before any collector starts. With source "auth" it may immediately open the
        // camera or editor input through homeViewModel.
        initCameraFirstAbTesting()
        observeStates()
        launchChecklistIfNeed()
        return ComposeView(requireContext()).apply {
            setContent {
                // The composition is disposed with the fragment's view tree lifecycle, not the
                // fragment's own lifecycle, so a recreated view builds a fresh HomePage.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                HorizonTheme {
                    HomePage(
                        this@HomeFragment,
                        childFragmentManager,
                    )
                }
            }
        }
    }

    internal fun initMtcOnboardingObserver() {
        // The observer is bound to viewLifecycleOwner. Any content other than the two MTC events,
        // including null, falls through to the empty else branch.
        homeViewModel.homeScreenLoadedEvents.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                MtcOnboardingEvents.ShowWelcomeTooltip -> {
                    (requireActivity() as HomeActivity).showMtcNoHistoryOnboardingTooltip()
                }
                MtcOnboardingEvents.ShowMtcDialog -> {
                    openMtcNotDialogActivity()
                }
                else -> {}
            }
        }
    }

    private fun launchChecklistIfNeed() {
        launchRepeatOn(state = Lifecycle.State.STARTED) {
            homeViewModel.checklistEvent
                .collect {
                    // Null values from checklistEvent are skipped. Each non-null Intent is started
                    // as an activity.
                    if (it != null) {
                        startActivity(it)
                    }
                }
        }
    }

    private fun observeStates() {
        launchRepeatOn(Lifecycle.State.STARTED) {
            launch {
                initMtcOnboardingObserver()
            }
            launch {
                // checkOnboarding runs in its own child coroutine, so it does not block the
                // onBoardingState collector launched beside it.
                homeViewModel.checkOnboarding()
            }
            launch {
                homeViewModel.onBoardingState.collect { uiState ->
                    handleOnboardingUiState(uiState)
                }
            }
        }

        launchRepeatOn(Lifecycle.State.STARTED) {
            menuViewModel.events.collect { event ->
                when (event) {
                    MoreFragmentViewModel.Event.SubscriptionClicked -> {
                        showPaywall("menu")
                    }
                    MoreFragmentViewModel.Event.SignOut -> {
                        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
                            .setTitle(R.string.auth_signout_dialog_title)
                            .setMessage(
                                if (requireContext().packageManager.getInstalledApplications(0)
                                    .filter { it.packageName.startsWith("com.pelnenix") }.size < 2
                                ) {
                                    R.string.auth_signout_dialog_single_app_message
                                } else {
                                    R.string.auth_signout_dialog_multiple_apps_message
                                },
                            )
                            .setPositiveButton(R.string.ok) { _, _ -> menuViewModel.signOutContinuation() }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                            .show()
                    }
                    MoreFragmentViewModel.Event.NotificationSettingsClicked -> {
                        // A detached fragment has a null context and does nothing. Any exception
                        // from starting settings is logged and shown to the user as a long toast.
                        context?.let { context ->
                            try {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                AnalyticsLogger.log("openAppNotificationSettings exception " + e.message)
                                Toast.makeText(context, PelnenixQnaR.string.notification_settings_error, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    MoreFragmentViewModel.Event.HelpClicked -> {
                        openHelpCenter()
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun openHelpCenter() {
        // Both values come from remote config. When the flag is off, the tap has no effect.
        if (foundation.sharedHelpCenter.enabled) {
            startActivity(
                Intent(context, BrowserActivity::class.java).apply {
                    putExtra(
                        "extra_url",
                        foundation.sharedHelpCenter.defaultUrl,
                    )
                    putExtra(
                        "extra_title",
                        PelnenixQnaR.string.help_center_title,
                    )
                },
            )
        }
    }

    private fun openMtcNotDialogActivity() {
        parentRouter(this)?.navigateTo(HomeRoute.MTCDialog)
    }

    private fun handleOnboardingUiState(uiState: OnboardingUiUseCase.OnboardingUI) {
        // A state that arrives while the fragment is not visible is dropped. It acts only if
        // onBoardingState emits it again.
        if (!isVisible) {
            return
        }
        when (uiState) {
            OnboardingUiUseCase.OnboardingUI.PUSH_PERMISSION_POPUP ->
                showPermissionsDialog()
            else -> {}
        }
    }

    private fun initCameraFirstAbTesting() {
        arguments?.getString("source_key")?.let {
            arguments?.remove("source_key")
            // Only source "auth" branches on the variation: "variant_a" opens camera input and
            // "variant_b" opens the text bar. "control" and unknown values do nothing. The key is
            // removed for every source.
            if (it == "auth") {
                when (homeViewModel.getCameraFirstABVariation()) {
                    "variant_a" -> {
                        openCameraScreen()
                    }

                    "variant_b" -> {
                        openEditorScreen()
                    }

                    "control" -> {
                        // do nothing
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onPermissionDialogShown() {
        homeViewModel.takeAction(HomeFragmentAction.NotificationPermissionShown)
    }

    /**
     * A decline is only reported. On accept, a false rationale flag goes straight to the system
     * prompt. A true flag, meaning the user has denied before, sends them to the app's
     * notification settings instead.
     */
    private fun onPermissionDialogTap(isAccepted: Boolean) {
        homeViewModel.takeAction(HomeFragmentAction.NotificationPermissionTap(isAccepted))
        if (isAccepted) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPushPermission()
            } else {
                openNotificationSettings()
            }
        }
    }

    private fun openCameraScreen() {
        homeViewModel.onDrawerActionClicked(InputMode.Camera, isUaeSdkVariant = true)
    }

    private fun openEditorScreen() {
        homeViewModel.onDrawerActionClicked(InputMode.Bar, isUaeSdkVariant = true)
    }

    private fun openNotificationSettings() {
        // The intent targets this package's notification settings through EXTRA_APP_PACKAGE.
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(this)
        }
    }

    private fun requestPushPermission() {
        // The "shown" action is reported before the system prompt opens. The result comes back
        // through the launcher callback.
        homeViewModel.takeAction(HomeFragmentAction.SystemNotificationPermissionShown)
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun showPermissionsDialog() {
        onPermissionDialogShown()

        // Callbacks are registered on childFragmentManager with this fragment as lifecycle owner,
        // so button taps reach onPermissionDialogTap(true or false).
        PelnenixDialogFragment.registerCallbacks(
            fragmentManager = childFragmentManager,
            lifecycleOwner = this,
            onPositiveClick = { onPermissionDialogTap(true) },
            onNegativeClick = { onPermissionDialogTap(false) },
        )
        val dialogPermissionParam = DialogParameters(
            imageId = PelnenixQnaR.drawable.horizon_push_popup_dialog_header,
            title = resources.getString(PelnenixQnaR.string.home_page_enable_notification),
            description = resources.getString(PelnenixQnaR.string.home_page_enable_notification_description),
            positiveButton = resources.getString(PelnenixQnaR.string.home_page_allow),
            negativeButton = resources.getString(PelnenixQnaR.string.home_page_not_now),
        )

        // The tag lets the child fragment manager find the dialog. The same tag is used for every
        // instance shown.
        PelnenixDialogFragment.newInstance(dialogPermissionParam).show(childFragmentManager, "PelnenixDialogFragment")
        // Resetting onboarding state after showing keeps a later PUSH_PERMISSION_POPUP handling
        // from stacking a second dialog over this one.
        homeViewModel.setOnboardingStateNone()
    }

    override fun openMyStuff() {
        // The analytics event is sent before navigation, and the slide transition is applied after
        // navigateTo starts My Stuff.
        homeViewModel.homeFragmentAnalytics().trackTapOrSwipeMyStuffEvent()
        parentRouter(this)?.navigateTo(
            HomeRoute.MyStuff("HomePage"),
        )
        // The deprecated call gives the just started My Stuff its slide animations on every API
        // level; overrideActivityTransition here would only change this activity's own opening.
        @Suppress("DEPRECATION")
        requireActivity().overridePendingTransition(
            PelnenixQnaR.anim.full_slide_from_right,
            PelnenixQnaR.anim.full_slide_to_left,
        )
    }

    override fun showPaywallCallback() {
        // "home page" becomes the paywall's analytics source screen here, while menu subscription
        // taps pass "menu".
        showPaywall("home page")
    }

    override fun onComposeBackPressed() {
        // Back from the Compose page finishes the whole activity instead of popping a fragment.
        requireActivity().finish()
    }

    private fun showPaywall(destination: String) {
        // Paywall text comes from homeViewModel. The dialog is shown in childFragmentManager,
        // where IAPDialogCallback results come back to this fragment.
        val configuration =
            IAPPaywallConfiguration(
                analyticSourceScreen = destination,
                data = homeViewModel.getPaywallStrings(),
            )

        iapPaywallFactory.showOnScreenDialog(configuration, childFragmentManager)
    }

    override fun onIapSuccess() {
        // After a successful purchase, a success dialog is shown in the same child fragment
        // manager as the paywall.
        showPurchaseSuccessDialog(childFragmentManager, resources)
    }

    /**
     * A cancelled purchase needs no follow-up, so nothing happens here.
     */
    override fun onIapCanceled() {
    }
}
