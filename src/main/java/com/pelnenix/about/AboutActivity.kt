/*
 * Runs the about-this-app screen. onCreate wires each row to this activity's single onClick, which
 * dispatches on view id to the license, feedback email, consent settings, privacy and terms, and
 * rating actions, and onCreate also fills in the version text. The consent row and its divider
 * appear only when oneTrustSDK reports it is available. As MfaCellCallbacks, the activity toggles
 * the MFA spinner and offers a retry dialog that drives the MfaCell's view model. The router is
 * looked up from ciceroneProvider on every access.
 */
package com.pelnenix.about

import app.analytics.about.AboutAnalytics
import app.analytics.about.PrivacyTermsClickEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelnenix.R
import com.pelnenix.R.id
import com.pelnenix.R.string
import com.pelnenix.activities.LicensesActivity
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.mfa.MfaCell
import com.pelnenix.auth.impl.mfa.MfaCellViewModel
import com.pelnenix.sdk.ui.PelnenixToolbar
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.utils.getAppVersionName
import app.config3.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mfa.MfaCellCallbacks
import navigation3.Router
import navigation3.RouterProvider
import app.router.RouterRegistry
import navigation.getCicerone
import app.navigation2.RootNavigatorStateManager
import ralleto.RalleToManager
import app.tos.LegalDocument
import app.tos.TosDestination
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity():
    Hilt_AboutActivity(R.layout.about_this_app),
    View.OnClickListener,
    MfaCellCallbacks,
    RouterProvider {

    @Inject
    lateinit var aboutAppAnalytics: AboutAnalytics

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var appBuildConfig: AppConfig

    @Inject
    lateinit var oneTrustSDK: RalleToManager

    @Inject
    lateinit var navigationLibraryAPI: app.router.RouterProvider

    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    companion object {
        const val defaultCode = 0
    }

    /*
    Shows a dialog offering to retry the MFA unregistration.
    Confirming it restarts the unregistration through the view model of the MfaCell.
     */
    override fun onRetryRequested() {
        val fragmentManager = supportFragmentManager
        // Callbacks are registered before the dialog is shown so the positive click reaches this
        // activity; only onPositiveClick is passed here.
        PelnenixDialogFragment.registerCallbacks(
            fragmentManager,
            this,
            onPositiveClick = {
                val mfaFragment = fragmentManager.findFragmentByTag(getString(string.mfa)) as MfaCell?
                if (mfaFragment != null) {
                    // Reached only when a fragment tagged with the mfa string exists; otherwise
                    // confirming does nothing.
                    val model: MfaCellViewModel = mfaFragment.viewModel
                    // isLoading is set before the launch so the view state reports loading before
                    // unregisterMfa begins, and the coroutine runs in the view model's scope
                    // rather than the activity's.
                    model.mutableViewState.update { it.copy(isLoading = true) }
                    model.viewModelScope.launch {
                        model.unregisterMfa()
                    }
                }
            }
        )
        // The cancel label comes from the qna module's resources, while the other texts come from
        // this app's.
        val dialogParams = DialogParameters(
            title = getString(string.unregister),
            positiveButton = getString(string.ok),
            negativeButton = getString(com.pelnenix.qna.R.string.cancel),
            description = getString(string.mfa_unregister_failed_description),
        )
        PelnenixDialogFragment.newInstance(dialogParams).show(supportFragmentManager, "PelnenixDialogFragment")
    }

    /**
     * GONE hides the spinner and also frees its layout space; the view is looked up again on every
     * call.
     */
    override fun setLoading(loading: Boolean) {
        val loadingView = findViewById<View>(id.mfaLoadingSpinner)
        if (loading) {
            loadingView.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            id.license -> {
                aboutAppAnalytics.trackLicenseClick()
                val intent = Intent(this, LicensesActivity::class.java)
                startActivityForResult(
                    intent,
                    123
                )
            }
            id.usercentrics_settings -> {
                // The consent request runs in lifecycleScope, so its coroutine ends when the
                // activity is destroyed.
                lifecycleScope.launch {
                    oneTrustSDK.requestConsent(this@AboutActivity, true)
                }
            }
            id.send_feedback -> {
                aboutAppAnalytics.trackFeedbackClick()
                // The feedback_body template is filled with device model, product, OS release and
                // app version name, in that order.
                val deviceInfo = getString(
                    string.feedback_body, Build.MODEL,
                    Build.PRODUCT, Build.VERSION.RELEASE, appBuildConfig.versionName
                )
                // Signed-in users get the feedback_body_logged_in text appended, filled with three
                // empty strings; signed-out users get only the device details.
                val feedbackBody: String = if (userService.isLoggedIn) {
                    deviceInfo + getString(
                        string.feedback_body_logged_in,
                        "",
                        "",
                        ""
                    )
                } else {
                    deviceInfo
                }

                val subject = getString(string.feedback_subject)
                // ACTION_SENDTO with aboutSupportEmailUri as data limits the chooser to apps that
                // handle that URI, and the extras prefill recipient, subject and body.
                val mailIntent = Intent(Intent.ACTION_SENDTO)
                mailIntent.data = Uri.parse(getString(string.aboutSupportEmailUri))
                mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(string.aboutSupportEmail)))
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                mailIntent.putExtra(Intent.EXTRA_TEXT, feedbackBody)
                try {
                    startActivity(
                        Intent.createChooser(
                            mailIntent,
                            getString(string.aboutFeedbackChooserText)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    // When no activity can take the chooser intent, the exception is caught and a
                    // short toast reports the missing email client.
                    Toast.makeText(
                        this, getString(string.aboutEmailClientMissingError),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            id.privacy_and_terms -> {
                // Each click adds a new PrivacyTermsClickEvent listener to the analytics event
                // sender before navigating to the terms of use destination.
                val event = PrivacyTermsClickEvent(aboutAppAnalytics)
                aboutAppAnalytics.eventSender.addListener(event)
                router.navigateTo(
                    TosDestination.TOSActivity(LegalDocument.TERMS_OF_USE),
                )
            }
            id.rate_app -> {
                // The details page URL is built by inserting this app's packageName into the %s
                // placeholder.
                val uri = Uri.parse(
                    String.format(
                        "http://play.google.com/store/apps/details?id=%s",
                        packageName
                    )
                )
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first because Hilt injects the @Inject fields there, and every
        // later step reads them.
        super.onCreate(savedInstanceState)

        // RootNavigatorStateManager receives the lifecycle, router registry, fragment manager and
        // navigationContainerAbout container; the instance is not kept in a field.
        val navigationControllerHolder = navigationLibraryAPI.getRouterRegistry()
        RootNavigatorStateManager(
            lifecycle,
            navigationControllerHolder,
            this,
            supportFragmentManager,
            containerId = R.id.navigationContainerAbout,
        )

        aboutAppAnalytics.trackAboutScreen()

        val license = findViewById<TextView>(R.id.license)
        license.setOnClickListener(this)

        val sendFeedback = findViewById<TextView>(R.id.send_feedback)
        sendFeedback.setOnClickListener(this)

        val privacyAndTerms = findViewById<TextView>(R.id.privacy_and_terms)
        privacyAndTerms.setOnClickListener(this)

        // Availability is checked once at creation; the row gets its listener either way, and the
        // divider follows the same flag.
        val isOneTrustSDKAvailable = oneTrustSDK.isAvailable(this)
        val oneTrustSDKView = findViewById<TextView>(R.id.usercentrics_settings)
        val oneTrustSDKDivider = findViewById<View>(R.id.usercentrics_divider)

        oneTrustSDKView.setOnClickListener(this)
        oneTrustSDKView.visibility =
            if (isOneTrustSDKAvailable) View.VISIBLE
            else View.GONE
        oneTrustSDKDivider.visibility =
            if (isOneTrustSDKAvailable) View.VISIBLE
            else View.GONE

        val rateApp = findViewById<TextView>(R.id.rate_app)
        rateApp.setOnClickListener(this)

        val appVersion = findViewById<TextView>(R.id.add_version)
        val versionName = getAppVersionName(appBuildConfig.versionName, appBuildConfig.versionCode)
        appVersion.text = versionName

        val toolbar = findViewById<PelnenixToolbar>(R.id.aboutToolbar)
        // The toolbar's navigation button simply finishes the activity rather than going through
        // the router.
        toolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Resolved from ciceroneProvider through getCicerone on each access; the privacy and terms
     * click uses it.
     */
    override val router: Router
        get() = getCicerone(ciceroneProvider)
            .router
}
