/*
 * Routes clicks from many unrelated screens through one listener. clickId picks a branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException
 * only when the view is clicked. Every id outside 0 to 11 falls into the last branch. The view
 * argument is used only by ids 6 and 9, which forward it to the target's own handler.
 */
package com.pelnenix.auth.impl

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.events.LegalAnalyticsEvent
import app.analytics.events.LegalEvent
import anticheat.AntiCheatFragment
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.iap.impl.ui.IAPPaywallFragment
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel
import com.pelnenix.uicomponents.components.onboarding.fantaOnboarding.FantaBoardingSlidePageFragment
import com.pelnenix.utils.requireParent
import com.google.android.material.datepicker.MaterialDatePicker
import account.dialog.LegalConsentDialog
import auth.events.AuthEvent
import events.MfaEvent
import app.flashcards.FlashcardsAdapter
import kotlinx.coroutines.launch
import loading.LoadingDialog
import dialogs.LoadingDialogBuilder
import app.refresh.RefreshListener

class ClickDispatcher(
    private val target: Any,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            // Id 0 leaves the sign-in screen by popping the hosting activity's back stack, as its
            // back callback does.
            0 -> {
                val self = target as SignInFragment
                self.requireActivity().supportFragmentManager.popBackStack()
            }
            1 -> {
                val self = target as ForgotPasswordActivity
                // The trimmed email is read before validation but used only when validateEmail
                // passes; an invalid entry sends nothing.
                val email = self.emailField.text.toString().trim()
                if (self.validateEmail()) {
                    self.logger.track(
                        AuthEvent.ForgotPasswordCheckEmail(
                            self.subtitleView.text.toString(),
                            self.resetButton.text.toString()
                        )
                    )

                    val loadingText = R.string.auth_please_wait
                    // A loading dialog is built only if none is held yet, so repeated valid taps
                    // reuse one dialog, but each tap still sends its own reset request.
                    if (self.progressDialog == null) {
                        val builder = LoadingDialogBuilder(self)
                        builder.message = self.getString(loadingText)
                        self.dialogFactory = builder
                        self.progressDialog = builder.create()
                        self.progressDialog.setCancelable(false)
                        self.progressDialog.setCanceledOnTouchOutside(false)
                        self.progressDialog.show()
                    }
                    self.authServices.resetPassword(
                        email,
                        ForgotPasswordCallback(0, self, email)
                    )
                }
            }
            2 -> {
                val fragment = target as MfaDialogFragment
                val viewModel = fragment.viewModel
                AnalyticsLogger.info("enrollMfaChallenge")
                val userUuid = viewModel.userUuid
                val provider = viewModel.mfaConfig.userCredential.toProvider()
                viewModel.authAnalytics.track(
                    MfaEvent.MfaEnrollChallengeActionButtonTapped(userUuid, provider)
                )
                // The enrollment runs in viewModelScope, so onClick returns at once and the work
                // is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.enrollMfaChallenge()
                }
            }
            3 -> {
                val self = target as AntiCheatFragment
                self.analyticsHandler.trackEvent(
                    LegalAnalyticsEvent.ConsentAgreedTapEvent(
                        self.params.analyticsSource
                    )
                )
                // Approval is saved only when persistApproval is set; the parent RefreshListener
                // is notified and the dialog dismissed either way.
                if (self.params.persistApproval) {
                    (self.viewModel.value as AntiCheatConsentViewModel).antiCheatService.save()
                }
                self.requireParent(RefreshListener::class.java).onInvalidate()
                self.dismiss()
            }
            4 -> {
                val dialog = target as LegalConsentDialog
                dialog.contentAccessAnalytics.trackConsentEvent(LegalEvent.ConsentAgreedTapEvent)
                // If no callback is found, nothing is shown, but the dialog is still dismissed.
                dialog.findCallback()?.showConsent(dialog.request.value)
                dialog.dismiss()
            }
            5 -> {
                val viewHolder = target as FlashcardsAdapter.ViewHolder
                viewHolder.setExpanded(true)
            }
            6 -> IAPPaywallFragment.onCloseClick(target as IAPPaywallFragment, v)
            7 -> {
                val dialog = target as LoadingDialog
                dialog.cancel()
            }
            8 -> {
                (target as FantaBoardingSlidePageFragment).activity?.finish()
            }
            9 -> MaterialDatePicker.v(target as MaterialDatePicker, v)
            10 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.g_2
                // The same label string goes to saveConsent and later to z, with the event call
                // between them.
                fragment.B().c.saveConsent("Banner - Reject All")
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(4)
                com.lansano.otpublishers.headless.UI.Helper.j_2.s(event, fragment.f)
                fragment.z("Banner - Reject All")
            }
            11 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.d0_2
                // The fragment is dismissed before m is called, and if m is null only the
                // dismissal happens.
                fragment.dismiss()
                fragment.m?.n(6)
            }
            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.h0_2
                // j is shown only when it is not already added, so a second tap cannot add it
                // twice. s is set just before showing, and the cast throws if the value is not a
                // String.
                if (!fragment.j.isAdded) {
                    fragment.j.s = com.lansano.otpublishers.headless.Internal.Helper.z_2.b(fragment.E().i) as String
                    fragment.j.show(fragment.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
        }
    }

}
