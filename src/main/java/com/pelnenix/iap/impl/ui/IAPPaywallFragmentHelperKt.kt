/*
 * Holds the paywall behavior that fragments gain by implementing IAPPaywallFragmentHelper, plus
 * the argument key and request codes it relies on. The fragment calls onCreateDelegate, then
 * onViewCreatedDelegate, and forwards activity results and cancel to the matching delegates. The
 * helper reads its configuration from arguments, observes the view model's paywall, auth and
 * progress LiveData, and pushes each state into the views the fragment assigned. Success and
 * cancel go to the IAPDialogCallback found through findParent and end in onDismiss.
 */
@file:JvmName("IAPPaywallFragmentHelperKt")

package com.pelnenix.iap.impl.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.tos.LegalDocument
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.impl.IAPDialogCallback
import com.pelnenix.iap.impl.R
import com.pelnenix.iap.impl.analytics.PageTrackData
import com.pelnenix.iap.impl.analytics.PaywallAnalyticsData
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import auth.events.AuthEvent
import auth.events.Listener
import com.pelnenix.analytics.api.AnalyticsTracker
import models.PageType
import com.pelnenix.utils.findParent
import kotlin.math.max

/**
 * Minimum time in milliseconds the loader stays visible; hideLoader delays its fade by whatever
 * part of this time is left.
 */
private const val LOADER_MIN_TIME = 300

private const val HIDE_LOADING_ANIMATION_DURATION = 300L

private const val PAYWALL_RIO_VIEW_NAME = "app paywall"

/**
 * The request code records whether a successful sign-in should resume the purchase;
 * onActivityResultDelegate reads it back.
 */
private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE = 2001
private const val USER_AUTH_AND_STOP_REQUEST_CODE = 2002

internal const val IAP_DIALOG_PARAMS_ARG_KEY = "IAPDialog.param_arg_key"

/**
 * Throws IllegalArgumentException when the fragment has no arguments or lacks this entry, so every
 * paywall fragment must be created with it.
 */
internal val Fragment.iapDialogParams: IAPPaywallConfiguration
    get() = arguments?.getParcelable<IAPPaywallConfiguration>(IAP_DIALOG_PARAMS_ARG_KEY)
        ?: throw IllegalArgumentException("Failed to extract IAPDialogParams from Fragment arguments")

/**
 * The paywall logic shared by the paywall fragments: the fragment supplies its views and
 * services, the helper wires them to the view model (as the older iap.impl.IAPPaywallFragment does
 * inline).
 */
internal interface IAPPaywallFragmentHelper {
    var iapParams: IAPPaywallConfiguration
    val iapViewModel: IAPViewModel
    var analytics: SubscriptionAnalytics
    var analyticsService: AnalyticsTracker
    var authAnalytics: Listener
    // Written by showLoader and read by hideLoader to measure how long the loader has been shown.
    var loaderStartTime: Long
    var termsOfUseBtn: View
    var privacyPolicyBtn: View
    var subModalPrice: TextView
    var subModalActionBtn: View
    var subModalActionText: TextView
    var subModalActionTextPrefix: View
    var errorMessage: TextView
    var loader: View

    // The delegate uses the view properties right after this call, so it must assign all of them.
    fun initViews(view: View)
    fun onStateUpdated()
    fun onDismiss()
    fun Fragment.updatePriceView(state: IAPPaywallState)

    // Must run before the other delegates, since they read iapParams set here; each fragment
    // creation, including recreation, tracks another screen view.
    fun Fragment.onCreateDelegate(savedInstanceState: Bundle?) {
        iapParams = iapDialogParams
        iapViewModel.onPaywallCreate(iapParams.analyticSourceScreen)
        analytics.trackPaywallScreenViewed(
            PaywallAnalyticsData(iapParams.analyticSourceScreen, PageTrackData("paywall", null))
        )
    }

    fun Fragment.onViewCreatedDelegate(view: View) {
        initViews(view)
        termsOfUseBtn.setOnClickListener { showLegalDocument(LegalDocument.TERMS_OF_USE) }
        privacyPolicyBtn.setOnClickListener { showLegalDocument(LegalDocument.PRIVACY_POLICY) }
        // Observers are bound to viewLifecycleOwner, so they stop with the view and attach again
        // when it is recreated; null states are ignored.
        iapViewModel.iapPaywallState.observe(viewLifecycleOwner) { state ->
            state?.let { onPaywallStateUpdate(it) }
        }
        iapViewModel.authState.observe(viewLifecycleOwner) { state -> state?.let { onAuthStateUpdated(it) } }
        iapViewModel.progressState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProgressState.Show -> showLoader()
                ProgressState.Hide -> hideLoader()
                null -> Unit
            }
        }
    }

    /** Returns true when the result belonged to one of the paywall's sign-in requests. */
    fun Fragment.onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE && requestCode != USER_AUTH_AND_STOP_REQUEST_CODE) {
            return false
        }
        // Only a successful continue-purchase sign-in resumes the purchase; a stop-code result or
        // a cancelled sign-in is consumed without action.
        if (requestCode == USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            iapViewModel.onAuthorizeRequestComplete(requireActivity())
        }
        return true
    }

    // Order matters: the view model records the cancel, then the parent callback is told, and
    // onDismiss runs last.
    fun onCancelDelegate(fragment: Fragment) {
        iapViewModel.onUserCancelPurchase()
        fragment.findParent(IAPDialogCallback::class.java)?.onIapCanceled()
        onDismiss()
    }

    fun Fragment.hideLoader(onHide: () -> Unit = HideLoaderNoOp) {
        // Example: hide requested 120 ms after showLoader gives a delay of max(0, 300 - 120) = 180
        // ms before the 300 ms fade; after 500 ms the delay is 0.
        val timeLeft = max(0L, LOADER_MIN_TIME - (System.currentTimeMillis() - loaderStartTime))
        loader.animate().setStartDelay(timeLeft).alpha(0f).setDuration(HIDE_LOADING_ANIMATION_DURATION)
            .setListener(HideLoaderAnimatorListener(this, this@IAPPaywallFragmentHelper, onHide)).start()
    }

    private fun showLoader() {
        // Alpha is reset because a previous hideLoader left it at 0, and the start time feeds the
        // next hideLoader's delay.
        loader.alpha = 1.0f
        loaderStartTime = System.currentTimeMillis()
        loader.isVisible = true
    }

    private fun Fragment.onPaywallStateUpdate(state: IAPPaywallState) {
        // updatePriceView runs first for every state and onStateUpdated runs last, after all view
        // changes.
        updatePriceView(state)
        // Only ProductReady enables the button and binds it to that state's product; every other
        // state disables it and clears the listener, so a product from an earlier state cannot be
        // bought.
        if (state is IAPPaywallState.ProductReady) {
            subModalActionBtn.isEnabled = true
            subModalActionBtn.setOnClickListener {
                analytics.trackSubscriptionPurchaseClicked(iapParams.analyticSourceScreen, iapParams.data.ctaAnalyticsText)
                // With no activity attached the click is tracked but no purchase starts.
                activity?.let { iapViewModel.onUserConfirmPurchase(state.product, it) }
            }
        } else {
            subModalActionBtn.isEnabled = false
            subModalActionBtn.setOnClickListener(null)
        }
        errorMessage.isVisible = state is IAPPaywallState.Error
        // The text is only set when errorRes is non-zero; otherwise the view keeps whatever text
        // it had before.
        if (state is IAPPaywallState.Error && state.errorRes != 0) errorMessage.text = getString(state.errorRes)
        if (state is IAPPaywallState.PurchaseSuccess) {
            // After notifying the parent and dismissing, onStateUpdated still runs below.
            findParent(IAPDialogCallback::class.java)?.onIapSuccess()
            onDismiss()
        }
        onStateUpdated()
    }

    private fun Fragment.onAuthStateUpdated(state: AuthState) {
        // Authorized swaps the sign-in link for an already-member link that opens the
        // missing-membership dialog; Unauthorized shows the prefix and opens sign-in.
        when (state) {
            is AuthState.Authorized -> {
                subModalActionTextPrefix.isVisible = false
                subModalActionText.text = getString(R.string.sub_modal_already_member_user)
                subModalActionText.setOnClickListener {
                    analytics.trackAlreadyMemberClicked(iapParams.analyticSourceScreen)
                    showMembershipNotFoundDialog(state.userEmail)
                }
            }
            AuthState.Unauthorized -> {
                subModalActionTextPrefix.isVisible = true
                subModalActionText.text = getString(R.string.auth_signin)
                subModalActionText.setOnClickListener {
                    authAnalytics.onEvent(
                        AuthEvent.OpenAction.OpenActionView(PAYWALL_RIO_VIEW_NAME, PageType.PAYWALL.toString(), false)
                    )
                    startUserAuthorization(AuthorizationRequired.Paywall(false))
                }
            }
        }
    }

    private fun Fragment.startUserAuthorization(required: AuthorizationRequired) {
        // The sign-in result comes back through the fragment's onActivityResult, which must
        // forward it to onActivityResultDelegate.
        val intent = AuthenticateActivity.createIntent(
            requireContext(), AuthenticateActivity.AuthMode.SIGNIN, required.analyticsSource
        )
        startActivityForResult(
            intent,
            if (required.shouldContinuePurchase) USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE else USER_AUTH_AND_STOP_REQUEST_CODE
        )
    }

    private fun Fragment.showMembershipNotFoundDialog(userEmail: String) {
        // The config's format resource gets the email substituted into it by String.format.
        val message = String.format(resources.getString(iapParams.data.membershipMissingDialogFormat), userEmail)
        AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
            .setTitle(R.string.missing_membership_dlg_title)
            .setMessage(message)
            .setNegativeButton(R.string.missing_membership_send_email) { _, _ ->
                if (isAdded) startActivity(Intent(requireActivity(), IAPMembershipMissingFormActivity::class.java))
            }
            .setPositiveButton(R.string.missing_membership_change_email_address) { _, _ ->
                iapViewModel.onMissingMembershipChangeEmailAddress()
            }
            .create().show()
    }

    private fun Fragment.showLegalDocument(document: LegalDocument) {
        // The analytics event is sent before the document screen opens.
        analytics.trackShowTos(iapParams.analyticSourceScreen, document)
        startActivity(TOSActivity.createIntent(requireContext(), document))
    }
}
