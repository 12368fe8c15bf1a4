/*
 * Shows the account-sharing, device-limit and legal-consent warnings for a content-access screen,
 * configured from the fragment arguments. In onResume it observes the view model's events, state
 * and fraud notices; onPause dismisses open dialogs and removes those observers. A fresh
 * ContentAccessStateObserver turns each state into a call to one of the show methods. Small action
 * classes get this fragment to record analytics, clear the snackbar or close the screen through
 * the host that findScreenHost returns.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import access.state.FraudScreen
import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.analytics.events.LegalAnalyticsTracker
import app.device.mfa.MyDevicesInfoLoader
import auth.AuthStatusSource
import auth.AuthStatusSource.AuthStatus
import account.dialog.AccountSharingDialog
import account.dialog.AccountSuspendedDialog
import account.dialog.ConsentActionListener
import account.dialog.LegalConsentCallback
import account.dialog.LegalConsentDialog
import androidx.core.os.bundleOf
import app.tos.LegalDocument
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.DeviceBlock
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.FraudHoldUp
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.LegalInfo
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import java.util.concurrent.TimeUnit
import android.view.View
import app.analytics.events.DeviceModalEvent
import com.pelnenix.utils.livedata.observeUnhandled
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContentAccessFragment : ContentAccessFragmentBase(), LegalConsentCallback {

    @Inject
    lateinit var contentAccessAnalytics: LegalAnalyticsTracker
    /**
     * Public read-only view of the injected tracker, used by the action classes.
     */
    val analytics: LegalAnalyticsTracker
        get() = contentAccessAnalytics

    @Inject
    lateinit var foundationConfiguration: Foundation

    @Inject
    lateinit var authStateNotifier: AuthStatusSource
    /**
     * Lazy so the lateinit configuration is first read after injection, where a plain initializer
     * would throw; the value is then cached.
     */
    private val deviceManagementConfig by lazy { foundationConfiguration.deviceManagementConfig }

    @Inject
    lateinit var navigator: MyDevicesInfoLoader

    val viewModel by viewModels<ContentAccessViewModel>()
    /**
     * Public so ClearSnackbarAction can null it and the logout observer can dismiss it.
     */
    var snackbar: PelnenixGenericSnackbar? = null
    /**
     * This field and dialogFragment are what the state observer checks, through isShowing and
     * isVisible, before skipping a repeated state.
     */
    var dialog: Dialog? = null
    var dialogFragment: PelnenixDialogFragment? = null

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires. Any result from My Devices, a cancel included, finishes the current screen.
     */
    val myDevicesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            findScreenHost()?.finishCurrentScreen()
        }

    /**
     * Read from the arguments on each access; when the key is absent, requireNotNull throws
     * IllegalArgumentException with this message.
     */
    val config: ContentAccessConfig
        get() = requireNotNull(arguments?.getParcelable<ContentAccessConfig>("ContentAccessFragment.config_arg_key")) {
            "Missing ContentAccessConfig value in ContentAccessFragment arguments"
        }

    /**
     * Launched in the view model's appScope, so this returns at once while onLegalConsent runs as
     * a coroutine.
     */
    override fun showConsent(consentRequest: LegalConsentRequest) {
        val model = viewModel
        model.appScope.launch {
            model.onLegalConsent(consentRequest)
        }
    }

    /**
     * Without a host it finishes the activity, and it does nothing when no activity is attached.
     */
    override fun dismiss() {
        val host = findScreenHost()
        if (host != null) {
            host.finishCurrentScreen()
        } else {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading config here makes a fragment created without its config argument fail at
        // creation.
        viewModel.analyticSource = config.source
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialogFragment?.dismiss()
        dialog = null
        // onResume adds these observers again, and the new state observer shows the dismissed
        // dialog again.
        viewModel.events.removeObservers(this)
        viewModel.state.removeObservers(this)
        viewModel.fraudNotices.removeObservers(this)
        // removeObservers(this) drops every observer this fragment owns, including the conditional
        // ones, so each resume starts with one of each.
        authStateNotifier.status.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Any unhandled event from the view model closes the screen.
        viewModel.events.observeUnhandled(this) {
            dismiss()
        }
        // Each resume creates a new observer with no lastState, and LiveData delivers the current
        // value to it, so the latest state is handled again after a pause.
        viewModel.state.observe(this, ContentAccessStateObserver(this))
        // The banner and the logout cleanup below both depend on this flag; without it neither
        // observer is added.
        if (config.shouldNotifyNewDevice) {
            // A new device was registered: the enrolment banner, with the configured device (and
            // swap) limits; its action opens My Devices.
            viewModel.fraudNotices.observeUnhandled(this) {
                val host = requireActivity()
                val limits = deviceManagementConfig
                // For example, with showSwapLimitText set and maxSwapsAllowed 2, the plural for 2
                // is formatted into the swap-limit string and appended to the main text; otherwise
                // nothing is appended.
                val swapLimitText = if (limits.showSwapLimitText) {
                    getString(
                        R.string.cac_device_enrolment_banner_text_swap_limit,
                        resources.getQuantityString(R.plurals.numberOfSwaps, limits.maxSwapsAllowed, limits.maxSwapsAllowed)
                    )
                } else ""
                // Anchored to the activity's content view and shown for 60 seconds, 60000 ms, with
                // ClearSnackbarAction and TrackDismissAction handed over as callbacks.
                snackbar = PelnenixGenericSnackbar.make(
                    host.window.decorView.findViewById<View>(android.R.id.content),
                    PelnenixGenericSnackbarType.Medium(
                        getString(
                            R.string.cac_device_enrolment_banner_text_main,
                            resources.getQuantityString(R.plurals.numberOfDevices, limits.maxDevicesAllowed, limits.maxDevicesAllowed)
                        ) + swapLimitText,
                        getString(R.string.cac_device_enrolment_banner_action),
                        DeviceRegistrationAction(this, host)
                    ),
                    PelnenixGenericSnackbarStyle.Information,
                    true,
                    TimeUnit.SECONDS.toMillis(60),
                    ClearSnackbarAction(this),
                    TrackDismissAction(this)
                ).apply { show() }
                analytics.trackDeviceEvent(DeviceModalEvent.RegistrationModalEvent.BannerWasShown(config.source))
            }
            authStateNotifier.status.observe(this@ContentAccessFragment) { authStatus ->
                // clean up and remove snackbar on logout
                if (authStatus == AuthStatus.Unauthorized) {
                    snackbar?.apply {
                        // Dismissed only while shown or queued; the reference is cleared either
                        // way.
                        if (isShownOrQueued) dismiss()
                        snackbar = null
                    }
                }
            }
        }
    }

    // Screen host lookup order: parent fragment, then activity, then target fragment.
    fun findScreenHost(): FraudScreen? =
        (parentFragment as? FraudScreen ?: activity as? FraudScreen ?: targetFragment as? FraudScreen)

    /**
     * The device-limit dialog. With swaps left, its button opens My Devices; without, it closes the
     * screen. Its link signs the user out for a new account of their own.
     */
    fun showDeviceBlockDialog(state: DeviceBlock) {
        // AllowedQuotaExceeded picks the with-swap texts and OpenDevicesAction; SwapQuotaExceeded
        // picks the without-swap texts and CloseScreenAction.
        val withSwap = state is DeviceBlock.AllowedQuotaExceeded
        val parameters = if (withSwap) {
            DialogParameters(
                title = getString(R.string.cac_device_limit_with_swap_title),
                subtitle = getString(R.string.cac_device_limit_with_swap_subtitle),
                positiveButton = getString(R.string.cac_device_limit_dialog_see_my_devices),
                linkButton = getString(R.string.cac_device_limit_dialog_subscribe),
            )
        } else {
            DialogParameters(
                title = getString(R.string.cac_device_limit_without_swap_title),
                subtitle = getString(R.string.cac_device_limit_without_swap_subtitle),
                positiveButton = getString(R.string.cac_device_limit_without_swap_positive_button),
                linkButton = getString(R.string.cac_device_limit_dialog_subscribe),
            )
        }
        // Callbacks are registered on the child fragment manager before the dialog is shown on it.
        // The link passes DIALOG_LINK_CLICK to ConfirmCloseHandler, and the negative button closes
        // the screen.
        PelnenixDialogFragment.registerCallbacks(
            childFragmentManager,
            this,
            onLinkClick = { ConfirmCloseHandler(this)(PelnenixDialogFragment.DIALOG_LINK_CLICK) },
            onPositiveClick = if (withSwap) OpenDevicesAction(this) else CloseScreenAction(this),
            onNegativeClick = DismissScreenAction(this),
        )
        dialogFragment = PelnenixDialogFragment.newInstance(parameters).also {
            it.show(childFragmentManager, PelnenixDialogFragment.TAG)
        }
    }

    /**
     * The account-sharing hold-up dialog, or for a detained user the suspended-account dialog. Its
     * sign-up link signs the user out for a new account; its links open the legal pages.
     */
    fun showFraudHoldUpDialog(state: FraudHoldUp) {
        // One listener serves both dialogs: accepting closes the screen, rejecting calls
        // onSubscribeNowClicked, and the two links open TOSActivity on the privacy policy or the
        // terms of use.
        val listener = object : ConsentActionListener {
            override fun onAccept() = dismiss()
            override fun onReject() = viewModel.onSubscribeNowClicked()
            override fun onPrivacyClick() =
                startActivity(TOSActivity.createIntent(requireContext(), LegalDocument.PRIVACY_POLICY))
            override fun onTermsClick() =
                startActivity(TOSActivity.createIntent(requireContext(), LegalDocument.TERMS_OF_USE))
        }
        dialog = if (state.isDetainedUser) {
            AccountSuspendedDialog(requireContext()).apply { onBtnClickedListener = listener }.dialog
        } else {
            AccountSharingDialog(requireContext()).apply { buttonListener = listener }.dialog
        }
        dialog?.show()
    }

    /** The legal-consent dialog for the request; its Agree comes back through showConsent. */
    fun showLegalConsentDialog(state: LegalInfo) {
        // Passing the request as an argument lets the dialog read it back after it is recreated.
        LegalConsentDialog().apply {
            arguments = bundleOf(LegalConsentDialog.ARG_LEGAL_CONSENT_REQUEST to state.request)
        }.show(childFragmentManager, LegalConsentDialog::class.java.name)
    }

    /** A warning snackbar over the activity's content, shown for the given number of seconds. */
    fun showSnackbar(message: String, seconds: Long) {
        // For example, seconds = 5 gives a 5000 ms duration; only ClearSnackbarAction is passed,
        // so no dismiss is recorded here.
        snackbar = PelnenixGenericSnackbar.make(
            requireActivity().window.decorView.findViewById<View>(android.R.id.content),
            PelnenixGenericSnackbarType.Small(message),
            PelnenixGenericSnackbarStyle.Important,
            true,
            TimeUnit.SECONDS.toMillis(seconds),
            ClearSnackbarAction(this)
        ).apply { show() }
    }

    companion object
}
