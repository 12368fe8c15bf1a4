/*
 * Handles clicks for many unrelated screens with one listener. The integer type picks a branch,
 * and that branch casts the untyped fragment argument to the class it expects before calling into
 * it. A type that does not match its target throws ClassCastException when the click happens, not
 * when the listener is built. Type 6 has no branch, so it falls to the else branch, as does every
 * unlisted value.
 */
package com.pelnenix.camera.camera

import android.view.View

import com.pelnenix.camera.config.FlashMode
import com.pelnenix.camera.crop.CroppingFragment
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllEvent
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.feature.search.impl.uae.OCRImageActivity
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment
import com.pelnenix.uicomponents.components.onboarding.OnBoardingSlidePageFragment
import com.pelnenix.uicomponents.components.onboarding.OnBoardingSlidePagerActivity
import com.pelnenix.uicomponents.dialogs.PelnenixDialog
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.fragment.g_2
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.o0_2

import app.chat.scroll.ScrollDownController
import app.search.analytics.SearchEvent

// The type selects which click action runs for the given target
class ViewClickListener(
    private val fragment: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val cameraFragment = fragment as CameraXFragment
                val currentMode = cameraFragment.flashMode
                // A null flash mode makes the click do nothing.
                if (currentMode != null) {
                    // Cycle to the next flash mode
                    val modes = FlashMode.values()
                    // The cycle follows enum declaration order; with three modes, ordinal 2 gives
                    // (2 + 1) % 3 = 0 and wraps back to the first.
                    val nextMode = modes[(currentMode.ordinal + 1) % modes.size]
                    cameraFragment.flashMode = nextMode
                    // Also updates the live ImageCapture if one exists, so the next shot uses the
                    // new mode without a rebuild; the fragment field is set either way.
                    cameraFragment.imageCapture?.flashMode = toImageCaptureState(nextMode)
                    cameraFragment.updateFlashButton()
                }
            }

            1 -> {
                val croppingFragment = fragment as CroppingFragment
                // The click is reported before the reset view is shown and the crop image is
                // rotated by 90.
                croppingFragment.cameraAnalytics.reportRotateButtonClicked()
                croppingFragment.binding.resetPictureImageView.visibility = View.VISIBLE
                croppingFragment.binding.cropImageView.rotateImage(90)
            }

            2 -> (fragment as ScrollDownController).onScrollDownClick.invoke()

            3 -> {
                val searchFragment = fragment as SearchAllFragment
                // The analytics event is tracked before the view model receives the click.
                searchFragment.analyticsHandler.trackEvent(SearchEvent.ButtonClicked, BESearchTab.ALL)
                searchFragment.viewModel.onEvent(SearchAllEvent.ButtonClicked)
            }

            4 -> (fragment as OCRImageActivity).onBackPressedDispatcher.onBackPressed()
            5 -> IAPPaywallABTestingFragment.handleViewClick(fragment as IAPPaywallABTestingFragment, view)
            7 -> {
                val pageFragment = fragment as OnBoardingSlidePageFragment
                // This is a safe cast: if the page has no activity, or is hosted by a different
                // activity, the click does nothing.
                val activity = pageFragment.activity as? OnBoardingSlidePagerActivity
                if (activity != null) {
                    activity.onMainActionClicked()
                    // finish() runs after the main-action callback, so the pager closes only once
                    // the callback returns.
                    activity.finish()
                }
            }

            8 -> {
                val dialog = fragment as PelnenixDialog
                // The dialog's action runs before the dialog is dismissed.
                dialog.onActionClick.invoke()
                dialog.dismiss()
            }

            9 -> {
                // Type 9 lets a caller pass a plain lambda as the target. Because of erasure, the
                // cast checks only that the target is a one-argument function.
                @Suppress("UNCHECKED_CAST")
                (fragment as (View?) -> Unit).invoke(view)
            }

            10 -> (fragment as g_2).D()
            11 -> {
                val vendorFragment = fragment as h0_2
                // The ?. skips saving when f is null, but both events below are still sent and
                // n(1) still runs.
                vendorFragment.E().f?.saveConsent("VendorList - Confirm")
                val consentEvent = b_2(14)
                j_2.s(consentEvent, vendorFragment.e)
                val confirmEvent = b_2(17)
                // Only the second event carries the label in d.
                confirmEvent.d = "VendorList - Confirm"
                j_2.s(confirmEvent, vendorFragment.e)
                vendorFragment.n(1)
            }

            else -> {
                val detailsFragment = fragment as o0_2
                val event = b_2(15)
                event.b = detailsFragment.R_2
                // The checked state of E is stored in c as 1 or 0.
                event.c = if (detailsFragment.E.isChecked) 1 else 0
                val eventListener = detailsFragment.u0
                if (eventListener != null) {
                    eventListener.a(event)
                } else {
                    // With no listener, only a log entry is written; the event is neither kept nor
                    // retried.
                    OTLogger.a(
                        6,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
                // The same event object is reused: after the first delivery, e is set and the
                // event goes to u0 again, so the listener receives the changed object a second
                // time.
                event.e = "iab"
                val iabEventListener = detailsFragment.u0
                if (iabEventListener != null) {
                    iabEventListener.a(event)
                } else {
                    OTLogger.a(
                        6,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
        }
    }
}
