/*
 * Shows the home screen as a Compose view and connects it to three fragment-scoped view models,
 * Android notification permissions and navigation. onCreateView starts the state collectors and
 * builds a ComposeView whose lifecycle hook refreshes content cards and analytics on each resume.
 * onViewCreated then gives the navigation router to the home and menu view models. Onboarding
 * state can raise a notification popup, and a tap on it leads to either the system permission
 * request or the app's notification settings. Menu events open help, notification settings or a
 * sign-out confirmation, and HomePage calls back here for the paywall, My Stuff and back presses.
 */
package com.pelnenix.home.fragments.home

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.R
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.camera.R as commonR
import com.pelnenix.data.ConfigData
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase.OnboardingUI
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction.NotificationPermissionShown
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction.NotificationPermissionTap
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction.SystemNotificationPermissionShown
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction.SystemNotificationPermissionTap
import com.pelnenix.home.fragments.home.ui.HomePage
import com.pelnenix.iap.api.paywall.IAPDialogCallback
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.more.MoreFragmentViewModel
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.dialogs.predefined.showPurchaseSuccessDialog
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.utils.IntentUtils
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moretab.MoreTabNavigationHelper
import mystuff.MyFolderAPI
import navigation.findNavController
import timber.log.Timber

@AndroidEntryPoint
class NewHomeFragment :
    Hilt_NewHomeFragment(),
    HomeCallbacks,
    IAPDialogCallback {
    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    lateinit var myStuffProvider: Provider<MyFolderAPI>

    @Inject
    lateinit var moreTabExternalNavigationHelper: MoreTabNavigationHelper

    /**
     * All three view models are scoped to this fragment and created lazily on first access, so
     * they outlive view recreation while the fragment lives.
     */
    private val homeViewModel by viewModels<NewHomeViewModel>()
    private val brazeViewModel: BrazeContentCardViewModel by viewModels()
    private val menuViewModel by viewModels<MoreFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called on every view creation, before the ComposeView is built, so the onboarding and
        // menu collectors are tied to this view's lifecycle.
        observeStates()

        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, so the UI
                // follows the fragment's view rather than the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                HorizonTheme {
                    // Handle lifecycle changes (resume, pause, etc.)
                    ComposableLifecycle { _, event ->
                        when (event) {
                            // On each resume, content cards are refreshed first, then the home
                            // view model reacts to the resumed cards, then a screen-opened event
                            // is tracked.
                            Lifecycle.Event.ON_RESUME -> {
                                brazeViewModel.refresh()
                                homeViewModel.handleCardResumed()
                                homeViewModel.homeFragmentAnalytics().trackHomeScreenOpened()
                            }

                            Lifecycle.Event.ON_PAUSE -> {
                                homeViewModel.resetInAppMessageSource()
                            }

                            else -> {
                                // Every event other than resume and pause, such as ON_CREATE or
                                // ON_START, only reaches this log line.
                                Timber.e("exhaustive $event")
                            }
                        }
                    }

                    // this@NewHomeFragment is needed because a plain this inside apply would be
                    // the ComposeView, not the HomeCallbacks implementation.
                    HomePage(homeCallbacks = this@NewHomeFragment)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The router is read after the view exists, and the same instance is shared by both view
        // models.
        val navRouter = findNavController()
        homeViewModel.setNavRouter(navRouter)
        menuViewModel.navRouter = navRouter
    }

    private fun observeStates() {
        launchRepeatOn(Lifecycle.State.STARTED) {
            // checkOnboarding runs in its own child coroutine, so it never delays the sibling that
            // collects onBoardingState.
            launch {
                homeViewModel.checkOnboarding()
            }
            launch {
                homeViewModel.onBoardingState.collect {
                    handleOnboardingUiState(it)
                }
            }
        }

        launchRepeatOn(Lifecycle.State.STARTED) {
            menuViewModel.menuEvents.collect { event ->
                when (event) {
                    MoreFragmentViewModel.MenuEvent.HelpClicked -> {
                        openHelpCenter()
                    }

                    MoreFragmentViewModel.MenuEvent.NotificationSettingsClicked -> {
                        // context?.run skips the action when the fragment is detached; inside it,
                        // packageName and startActivity belong to that Context.
                        context?.run {
                            try {
                                val intent = Intent()
                                // These literal strings carry the same values as
                                // Settings.ACTION_APP_NOTIFICATION_SETTINGS and
                                // Settings.EXTRA_APP_PACKAGE, which openNotificationSettings uses.
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                startActivity(intent)
                            } catch (e: Exception) {
                                // Any failure, for example when no activity handles the intent, is
                                // logged and a long error toast is shown instead.
                                AnalyticsLogger.d("openAppNotificationSettings exception " + e.message)
                                Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                    // Sign-out happens only through the OK button; Cancel has no listener and just
                    // closes the dialog.
                    MoreFragmentViewModel.MenuEvent.SignOut ->
                        requireContext().let { context ->
                            AlertDialog.Builder(
                                context,
                                R.style.CustomAlertDialogStyle,
                            ).setTitle(R.string.auth_signout_dialog_title).run {
                                // Counts installed packages starting with "com.pelnenix", this app
                                // included; with this app and one other the count is 2 and the
                                // multiple-apps message is used. Package visibility rules on newer
                                // Android can hide other packages from this list.
                                val installedAppsPelnenixPrefix =
                                    context.packageManager
                                        .getInstalledApplications(0)
                                        .filter {
                                            it.packageName.startsWith("com.pelnenix")
                                        }

                                setMessage(
                                    when {
                                        installedAppsPelnenixPrefix.size >= 2 -> R.string.auth_signout_dialog_multiple_apps_message
                                        else -> R.string.auth_signout_dialog_single_app_message
                                    },
                                )
                            }.setPositiveButton(R.string.ok) { _, _ ->
                                menuViewModel.signOut()
                            }.setNegativeButton(R.string.cancel, null)
                                .create()
                                .show()
                        }

                    else -> {}
                }
            }
        }
    }

    private fun handleOnboardingUiState(uiToShow: OnboardingUI) {
        // While the fragment isn't visible the popup is skipped, and the onboarding state is not
        // reset here.
        if (!isVisible) {
            return
        }
        when (uiToShow) {
            OnboardingUI.PUSH_PERMISSION_POPUP -> showPermissionsDialog()
            OnboardingUI.NONE -> {}
        }
    }

    private fun onPermissionDialogShown() {
        homeViewModel.takeAction(NotificationPermissionShown)
    }

    /**
     * Worked cases: a tap of true with no rationale needed starts the system request; a tap of
     * true when a rationale is due opens the settings screen; a tap of false only records the
     * analytics action.
     */
    private fun onPermissionDialogTap(wantsNotifications: Boolean) {
        homeViewModel.takeAction(NotificationPermissionTap(wantsNotifications))
        if (wantsNotifications) {
            // Android returns false for this both before the first request and after a permanent
            // denial, so both of those cases go to the system request.
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                requestPushPermission()
            } else {
                openNotificationSettings()
            }
        }
    }

    private fun openNotificationSettings() {
        // Opens this app's page in the system notification settings, so the user can turn
        // notifications on there.
        val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }

    private fun requestPushPermission() {
        // The shown action is recorded before the launcher starts, so analytics logs it even if
        // the result never arrives.
        homeViewModel.takeAction(SystemNotificationPermissionShown)
        requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Registered as a property initializer, during fragment construction, because the Activity
     * Result API requires registration before the fragment is created.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        homeViewModel.takeAction(SystemNotificationPermissionTap(isGranted))
        // For example, isGranted true logs "User has enabled push permission request".
        Timber.i("User has %s push permission request", if (isGranted) "enabled" else "declined")
    }

    /**
     * The paywall is given the fixed "home page" slug and the strings held by the home view model.
     */
    private fun showPaywall() {
        val paywallConfig =
            IAPPaywallConfiguration(
                deeplinkSlug = "home page",
                paywallStrings = homeViewModel.paywallStrings
            )
        // Shown through childFragmentManager, so the paywall dialog belongs to this fragment.
        iapPaywallFactory.showOnScreenDialog(paywallConfig, childFragmentManager)
    }

    private fun showPermissionsDialog() {
        // Analytics is recorded first, then the callbacks are registered before show, so the
        // buttons' results reach onPermissionDialogTap even after recreation.
        onPermissionDialogShown()
        PelnenixDialogFragment.registerCallbacks(
            manager = childFragmentManager,
            callbackLifecycleOwner = this,
            positiveCb = { onPermissionDialogTap(true) },
            negativeCb = { onPermissionDialogTap(false) }
        )
        PelnenixDialogFragment.newInstance(
            parameters =
                DialogParameters(
                    imageResId = commonR.drawable.horizon_push_popup_dialog_header,
                    title = resources.getString(commonR.string.on_boarding_push_notifications_popup_title),
                    message = resources.getString(commonR.string.on_boarding_push_notifications_popup_message),
                    positiveButtonText = resources.getString(commonR.string.enable_notifications),
                    negativeButtonText = resources.getString(commonR.string.cheggdialog_default_negative_text)
                )
        ).show(childFragmentManager, "PelnenixDialogFragment")

        // Resetting to NONE after showing stops the collector from raising the popup again for the
        // same state.
        homeViewModel.setOnboardingStateNone()
    }

    private fun openHelpCenter() {
        // The help center intent is built from configData and its helpCenter URL, with the
        // activity as context.
        startActivity(
            IntentUtils.getHelpCenterIntent(
                requireActivity(),
                configData,
                configData.helpCenter.url
            )
        )
    }

    override fun showPaywallCallback() {
        showPaywall()
    }

    override fun openMyStuff() {
        // The provider is queried on each call, and HOME_PAGE is passed to the router's intentFor.
        val myStuffIntent = myStuffProvider.get().myStuffRouter().intentFor(requireContext(), HOME_PAGE)
        // API 34 and above pass the slide animations as launch options; older versions apply the
        // same slide animations through the deprecated call made right after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startActivity(
                myStuffIntent,
                ActivityOptions.makeCustomAnimation(
                    requireContext(),
                    com.pelnenix.qna.R.anim.full_slide_from_right,
                    com.pelnenix.qna.R.anim.full_slide_to_left
                ).toBundle()
            )
        } else {
            // On older versions the pending transition has to follow startActivity so that it
            // applies to this launch.
            startActivity(myStuffIntent)
            @Suppress("DEPRECATION")
            requireActivity().overridePendingTransition(
                com.pelnenix.qna.R.anim.full_slide_from_right,
                com.pelnenix.qna.R.anim.full_slide_to_left
            )
        }
    }

    override fun onIapSuccess() {
        // A successful purchase shows the shared success dialog in this fragment's child manager.
        showPurchaseSuccessDialog(childFragmentManager, resources)
    }

    override fun onIapCanceled() {
    }

    override fun onComposeBackPressed() {
        // Back from the Compose home page finishes the whole activity rather than popping a back
        // stack.
        requireActivity().finish()
    }

    companion object {
        /**
         * The value handed to the My Stuff router when the screen is opened from home.
         */
        private const val HOME_PAGE = "HomePage"

        /**
         * Creates the fragment with no arguments; the view models supply all of its state.
         */
        fun newInstance() = NewHomeFragment()
    }
}
