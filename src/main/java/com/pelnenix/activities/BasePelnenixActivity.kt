/*
 * Base screen that fills its external activation params from the launching intent's URI and
 * animation extras before the superclass onCreate runs. If the intent carries any data URI, it
 * also stores that the home-screen free-trial paywall should not be shown. In onCreate it observes
 * the injected IAP result notifier for this activity's lifecycle. Each purchase result it receives
 * becomes a result dialog, but only after a subclass enables this through setShowsIAPResultDialog.
 * On exit it plays the transitions that addAnimationExtra wrote into the intent. The fraud hooks
 * do nothing here, and the security warning runs its runnable at once.
 */
package com.pelnenix.activities

import activation.ExternalActivationParams
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.iap.impl.notification.createIAPResult
import com.pelnenix.iap.impl.notification.shouldShowDialog
import com.pelnenix.iap.api.IAPGrantReason
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.impl.IAPResultNotifier
import com.pelnenix.iap.impl.analytics.PageTrackData
import com.pelnenix.sdk.analytics.PageTrackAnalytics
import com.pelnenix.sdk.iap.notification.IAPDialogTrigger
import com.pelnenix.utils.launchIO
import com.pelnenix.utils.livedata.LiveEvent
import access.state.FraudScreen
import paywall.homescreen.SharedPreferencesHolder
import javax.inject.Inject

/**
 * Base activity that reads deep link activation parameters from the launching intent
 * and shows in-app purchase result dialogs.
 */
abstract class BasePelnenixActivity : HiltPelnenixActivity(), FraudScreen {

    /**
     * Supplies the feedback email address that is passed into the purchase result dialog.
     */
    @Inject
    protected lateinit var foundationConfiguration: Foundation

    /**
     * Provides the original app token, which the purchase result dialog receives as the user UUID.
     */
    @Inject
    internal lateinit var userService: UserService

    @Inject
    internal lateinit var configData: ConfigData

    /**
     * Source of the purchase result events that onCreate starts observing.
     */
    @Inject
    protected lateinit var iapResultNotifier: IAPResultNotifier

    @Inject
    protected lateinit var preferenceHelper: SharedPreferencesHolder

    /**
     * Refilled from the intent in readActivationParams on each onCreate; an enter or exit
     * animation of -1 means no custom transition.
     */
    @JvmField
    var externalActivationParams = ExternalActivationParams()

    /** The older generations' page views (the ask wizard, similar questions); their injectors set it. */
    @JvmField
    var pageTrackAnalytics: PageTrackAnalytics? = null

    /**
     * Starts false, so no purchase dialog appears until a subclass passes true; null acts like
     * false because the check compares with true.
     */
    private var showIAPResultDialog: Boolean? = false

    companion object {
        const val ONBOARDING_WAS_SHOWN = "ONBOARDING_WAS_SHOWN"

        /** Set when the older first run's onboarding is left from its first page, cleared when its splash finishes. */
        @JvmField
        var isSplashScreenNeeded = false

        /** The transition that the started screen plays when it exits (readActivationParams reads these extras). */
        @JvmStatic
        fun addAnimationExtra(intent: Intent, enterAnimation: Int, exitAnimation: Int) {
            intent.putExtra("enter_animation", enterAnimation)
            intent.putExtra("exit_animation", exitAnimation)
        }
    }

    private fun animateOnActivityExit() {
        val params = externalActivationParams
        val enterAnimation = params.enterAnimation
        val exitAnimation = params.exitAnimation
        // Both extras must be set; if either is -1, the default system transition is kept.
        if (enterAnimation != -1 && exitAnimation != -1) {
            overridePendingTransition(enterAnimation, exitAnimation)
        }
    }

    /**
     * The transition is overridden right after finish, so the exit animation applies to this
     * finishing activity.
     */
    open fun exit() {
        super.finish()
        animateOnActivityExit()
    }

    override fun finishCurrentScreen() {
        finish()
    }

    private fun initIAPResultDialog() {
        iapResultNotifier.iapPurchaseResult.observe(this, Observer { event -> onPurchaseResultEvent(event) })
    }

    private fun onPurchaseResultEvent(event: LiveEvent<out Any?>) {
        // A null result shows nothing, and the cast throws at runtime if the event holds content
        // that is not an IAPPurchaseResult.
        val iapAlertResult: IAPPurchaseResult? = event.getContentIfNotHandled() as IAPPurchaseResult?

        if (showIAPResultDialog == true && iapAlertResult != null) {
            showPurchaseResultDialog(iapAlertResult)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onOrientationChanged(newConfig.orientation)
    }

    /**
     * Notified when the orientation changes; does nothing by default.
     *
     * @param orientation ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE
     */
    open fun onOrientationChanged(orientation: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Params are read before super.onCreate, so they are already set while the superclass's
        // creation runs.
        readActivationParams(savedInstanceState)
        super.onCreate(savedInstanceState)
        val intent = intent
        // Any data URI counts as a deep link here, whatever its host or path.
        if (intent != null && intent.data != null) {
            AnalyticsLogger.info("came from deep link, shouldn't show free trial home screen paywall")
            storeShouldNotShowHomeScreenFreeTrialPaywall()
        }
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        initIAPResultDialog()
    }

    override fun prepareUIForSecurityWarning(runnable: Runnable) {
        runnable.run()
    }

    /** The page that a screen of the older generations names for its page view (comments, my questions, the ask wizard); none here. */
    protected open fun getPageTrackData(): PageTrackData? = null

    open fun readActivationParams(savedInstanceState: Bundle?) {
        externalActivationParams.uri = this.intent.data
        externalActivationParams.apply {
            val externalActivationUri = externalActivationParams.uri
            if (externalActivationUri != null) {
                host = externalActivationUri.host
                val segments = externalActivationUri.pathSegments
                // If the URI has no path segments, firstPathSegment keeps its previous value.
                if (segments != null && !segments.isEmpty()) {
                    firstPathSegment = segments[0]
                }
                externalActivationUri.getQueryParameter("url")
                externalActivationUri.getQueryParameter("ismodal")
                externalActivationUri.getQueryParameter("showwebcontrols")?.equals("1")
                externalActivationUri.getQueryParameter("dismisstext")
                externalActivationUri.getQueryParameter("channel")
                externalActivationUri.getQueryParameter("subject")
                externalActivationUri.getQueryParameter("text")
                externalActivationUri.getQueryParameter("supportsLandscape")
                fromExternalLink = true
            }
            // The defaults of -1 match the check in animateOnActivityExit, so a missing extra
            // turns off the custom exit transition.
            enterAnimation = intent.getIntExtra("enter_animation", -1)
            exitAnimation = intent.getIntExtra("exit_animation", -1)
            intent.getBooleanExtra("showUrlInBar", true)
            intent.getBooleanExtra("showProgressbar", false)
        }
    }

    open fun setShowsIAPResultDialog(show: Boolean?) {
        showIAPResultDialog = show
    }

    /**
     * Called when the Check your email dialog needs to be displayed; does nothing by default.
     */
    open fun showCheckYourEmailDialog(enable: Boolean, mEmail: String?) {
        // no-op
    }

    override fun showFraudHighUsageBanner() {
        // No-op here
    }

    override fun showFraudHoldUpDialog(show: Boolean): Dialog? {
        // No-op here
        return null
    }

    open fun showLegalAcceptanceDialog() {
        // no-op
    }

    open fun storeShouldNotShowHomeScreenFreeTrialPaywall() {
        launchIO { preferenceHelper.storeHomeScreenPaywall() }
    }

    private fun showPurchaseResultDialog(iapAlertResult: IAPPurchaseResult) {
        AnalyticsLogger.info("showPurchaseResultDialog: $iapAlertResult")

        // A granted subscription maps to a success trigger only for a new purchase or a restore;
        // any other grant reason or result type gives null.
        val dialogTrigger = when (iapAlertResult) {
            is IAPPurchaseResult.SubscriptionGranted -> when (iapAlertResult.reason) {
                is IAPGrantReason.NewPurchase -> IAPDialogTrigger.PurchaseSuccess
                is IAPGrantReason.PurchaseRestored -> IAPDialogTrigger.RestoreSuccess
                else -> null
            }

            is IAPPurchaseResult.Failure.CompletePurchaseFailure -> {
                // Failure triggers carry the message, along with the request's product id and
                // payload, into the dialog.
                IAPDialogTrigger.CompletePurchaseFailure(
                    message = iapAlertResult.message,
                    inAppProductId = iapAlertResult.request.inAppProductId,
                    purchasePayload = iapAlertResult.request.purchasePayload
                )
            }

            is IAPPurchaseResult.Failure.RestoreFailure -> {
                IAPDialogTrigger.RestoreFailure(
                    message = iapAlertResult.message,
                    inAppProductId = iapAlertResult.request.inAppProductId,
                    purchasePayload = iapAlertResult.request.purchasePayload
                )
            }

            else -> null
        }

        // If a null trigger reached this branch, it would throw at the !! below.
        if (dialogTrigger.shouldShowDialog()) {
            createIAPResult(
                context = this,
                trigger = dialogTrigger!!,
                userUUID = userService.getOriginalTokenApp(),
                feedbackEmailAddress = foundationConfiguration.feedbackEmailAddress
            ).show(supportFragmentManager, "IAPResultDialog")
        }
    }
}
