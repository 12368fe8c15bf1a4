/*
 * Routes each click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction. The target is cast to whatever type that kind expects, so one class serves many
 * small listeners. Kind and target must agree. A mismatched target throws ClassCastException, and
 * a null target throws NullPointerException, but only when the click happens. Kinds 0 to 15 each
 * have their own case, and any other value falls through to the last branch.
 */
package clicklisteners

import android.graphics.Bitmap
import android.view.View
import account.dialog.BannerPopup
import anticheat.ui.AntiCheatDialog
import bundle.BundleUtils
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.canhub.cropper.CropImageView
import com.pelnenix.about.AboutActivity
import com.pelnenix.auth.impl.ForgotPasswordActivity
import com.pelnenix.auth.impl.SignInFragment
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.camera.crop.CroppingFragment
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingBanner
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import com.pelnenix.uicomponents.components.onboarding.OnBoardingSlidePageFragment
import com.pelnenix.uicomponents.components.onboarding.OnBoardingSlidePagerActivity
import com.pelnenix.uicomponents.dialogs.PelnenixDialog
import com.facebook.login.DeviceAuthDialog
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.fragment.g_2
import com.lansano.otpublishers.headless.UI.fragment.i_2
import com.lansano.otpublishers.headless.UI.fragment.o0_2

/**
 * Shared click listener: [kind] selects which handler runs against [target].
 */
class ClickHandler(private val target: Any?, private val kind: Int) : View.OnClickListener {
    /**
     * The view may be null, and only kinds 0, 9 and 12 pass it on.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> DefaultInAppMessageViewWrapper.c(target as DefaultInAppMessageViewWrapper, view)
            1 -> (target as AboutActivity).finish()
            2 -> {
                val fragment = target as SignInFragment
                // Nothing is submitted when no listener is set. Otherwise the input text is copied
                // into formData before onSubmit, so the submitted object holds the field's current
                // text.
                if (fragment.listener != null) {
                    val formData = fragment.formData
                    if (formData != null) {
                        val inputField = fragment.inputField
                        formData.inputText = inputField?.text.toString()
                    }
                    val listener = fragment.listener
                    listener?.onSubmit(fragment.formData)
                }
            }
            3 -> (target as ForgotPasswordActivity).onBackPressed()
            4 -> (target as DratanixForgotPasswordActivity).onBackPressed()
            5 -> (target as MfaDialogFragment).viewModel.onButtonClicked()
            6 -> {
                val fragment = target as CroppingFragment
                val cropImageView = fragment.binding.cropImageView
                cropImageView.d(
                    90,
                    0,
                    0,
                    Bitmap.CompressFormat.JPEG,
                    null,
                    CropImageView.RequestSizeOptions.RESIZE_INSIDE
                )
                // Success is reported as soon as the call on the line above returns.
                fragment.croppingAnalyticsCallbacks.reportCropSuccess()
            }
            7 -> (target as AntiCheatDialog).cancel()
            8 -> {
                val popup = target as BannerPopup
                val callback = popup.callback
                // The owner is notified through onClose before the popup closes. The popup closes
                // even when there is no callback.
                if (callback != null) {
                    val listener = (callback.owner as AccountSharingBanner).listener
                    listener?.onClose()
                }
                popup.close()
            }
            9 -> IAPMembershipMissingFormActivity.handleToolbarNavigation(target as IAPMembershipMissingFormActivity, view)
            10 -> {
                val fragment = target as OnBoardingSlidePageFragment
                // The safe cast makes the click do nothing when the fragment is detached or is
                // hosted by a different activity type.
                val activity = fragment.activity as? OnBoardingSlidePagerActivity
                if (activity != null) {
                    activity.onSecondaryActionClicked()
                    activity.finish()
                }
            }
            11 -> {
                val dialog = target as PelnenixDialog
                // The button action runs before dismiss. If the action throws, the dialog stays
                // open.
                dialog.onButtonClick.invoke()
                dialog.dismiss()
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (View?) -> Unit
                onClick.invoke(view)
            }
            13 -> (target as DeviceAuthDialog).onCancel()
            14 -> {
                val fragment = target as g_2
                // The isAdded check stops the same fragment from being shown twice. The activity
                // check is needed because requireActivity would throw without an activity.
                if (!fragment.h.isAdded && fragment.activity != null) {
                    fragment.h.arguments = BundleUtils.bundleOf("IS_FILTERED_VENDOR_LIST" to false)
                    fragment.h.show(fragment.requireActivity().supportFragmentManager, "OT_VENDOR_LIST")
                    val event = b_2(12)
                    val listener = fragment.f
                    j_2.s(event, listener)
                }
            }
            15 -> {
                val fragment = target as i_2
                // Consent is updated before z or v runs and before the event is built. The same
                // checked state decides both steps and sets event.c to 1 for checked or 0 for
                // unchecked.
                fragment.k.updateVendorConsent("general", fragment.q, fragment.m.isChecked)
                if (fragment.m.isChecked) {
                    fragment.z(fragment.m)
                } else {
                    fragment.v(fragment.m)
                }
                val customId = fragment.l.optString("VendorCustomId")
                val event = b_2(15)
                event.b = customId
                event.c = if (fragment.m.isChecked) 1 else 0
                event.e = "general"
                val listener = fragment.D
                // Without a listener, the event is dropped and only a log entry is written, so no
                // exception reaches the click.
                if (listener != null) {
                    listener.a(event)
                } else {
                    OTLogger.a(
                        6,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            else -> {
                // This branch catches every kind outside 0 to 15, including negative values.
                val fragment = target as o0_2
                val event = b_2(16)
                event.b = fragment.R_2
                event.c = if (fragment.F.isChecked) 1 else 0
                val listener = fragment.u0
                if (listener != null) {
                    listener.a(event)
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
