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
import account.dialog.LegalConsentCallback
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.utils.livedata.observeUnhandled
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the account-sharing dialogs and snackbars. Its dialog, snackbar and launcher fields are
 * public so the state observer and action classes can drive them.
 */
class ContentAccessFragment : ContentAccessFragmentBase(), LegalConsentCallback {

    @Inject
    lateinit var contentAccessAnalytics: LegalAnalyticsTracker
    val analytics: LegalAnalyticsTracker
        get() = contentAccessAnalytics

    @Inject
    lateinit var foundationConfiguration: Foundation

    @Inject
    lateinit var authStateNotifier: AuthStatusSource
    /**
     * Lazy so the injected Foundation is read only on first use, after injection.
     */
    private val deviceManagementConfig by lazy { foundationConfiguration.deviceManagementConfig }

    @Inject
    lateinit var navigator: MyDevicesInfoLoader

    val viewModel by viewModels<ContentAccessViewModel>()
    var snackbar: PelnenixGenericSnackbar? = null
    var dialog: Dialog? = null
    var dialogFragment: PelnenixDialogFragment? = null

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * fragment starts. Any result, including a cancel, closes the current screen.
     */
    val myDevicesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            findScreenHost()?.finishCurrentScreen()
        }

    /**
     * Throws when the arguments lack a config under this key. It is read from the arguments on
     * every access and not cached.
     */
    val config: ContentAccessConfig
        get() = requireNotNull(arguments?.getParcelable<ContentAccessConfig>("ContentAccessFragment.config_arg_key")) {
            "Missing ContentAccessConfig value in ContentAccessFragment arguments"
        }

    override fun showConsent(consentRequest: LegalConsentRequest) {
        val model = viewModel
        model.appScope.launch {
            model.onLegalConsent(consentRequest)
        }
    }

    /**
     * Finishes the activity only when no FraudScreen host is found.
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
        // Set in onCreate so that later events carry the source from the config.
        viewModel.analyticSource = config.source
    }

    /**
     * Open dialogs are closed on pause. Only dialog is cleared; dialogFragment keeps its
     * reference.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialogFragment?.dismiss()
        dialog = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.events.observeUnhandled(this) {
            dismiss()
        }
        viewModel.state.observe(this, ContentAccessStateObserver(this))
        // Fraud snackbars and the logout cleanup are wired only when the config asks for
        // new-device notices.
        if (config.shouldNotifyNewDevice) {
            viewModel.fraudNotices.observeUnhandled(this) { notice ->
                showSnackbar(
                    getString(notice.message),
                    deviceManagementConfig.fraudMaxShowSnackbarSeconds
                )
            }
            authStateNotifier.status.observe(this@ContentAccessFragment) { authStatus ->
                // clean up and remove snackbar on logout
                if (authStatus == AuthStatus.Unauthorized) {
                    snackbar?.apply {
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

    companion object
}
