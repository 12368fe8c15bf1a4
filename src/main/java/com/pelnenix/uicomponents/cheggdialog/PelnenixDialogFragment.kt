/*
 * Shows a Compose-built dialog whose look comes from DialogParameters stored in its arguments by
 * newInstance. onCreateView renders PelnenixComposeDialog inside HorizonTheme and passes
 * dialogInterface to it as cdi. Each method of that interface publishes a fragment result under
 * DIALOG_CALLBACK, with DIALOG_CTA_KEY naming the action plus an optional value. The three button
 * callbacks also dismiss the dialog, while checkbox, text-field, MFA and text-link changes leave
 * it open. Hosts hand their lambdas to registerCallbacks, which passes them, with a
 * FragmentManager and LifecycleOwner, to PelnenixDialogFragmentCallback.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

import com.pelnenix.uicomponents.horizon.HorizonTheme

class PelnenixDialogFragment : DialogFragment() {

    /**
     * Declared as var, so it can be replaced; the replacement must be set before the view is
     * created to reach the composable. All results share one request key, so a positive click
     * delivers a bundle of just {dialog_cta_key: "dialog_positive_click"}.
     */
    var dialogInterface = object : PelnenixDialogInterface {
        override fun onButtonLinkClicked() {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_LINK_CLICK
                )
            )
            // The result is set before dismissing, while the fragment is still attached to the
            // FragmentManager that delivers it.
            dismiss()
        }

        override fun onButtonNegativeClicked() {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_NEGATIVE_CLICK
                )
            )
            dismiss()
        }

        override fun onButtonPositiveClicked() {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_POSITIVE_CLICK
                )
            )
            dismiss()
        }

        // Reports the new checked state without dismissing, so the user can keep interacting.
        override fun onCheckBoxStateChanged(isChecked: Boolean) {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_CHECKBOX_CHANGE,
                    DIALOG_CHECKBOX_VALUE to isChecked
                )
            )
        }

        // Closes the dialog without publishing any result, so listeners are not told about this
        // dismissal.
        override fun onDialogDismissed() {
            super.onDialogDismissed()
            dismiss()
        }

        override fun onLinkClicked(link: String) {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_TEXT_LINK_CHANGE,
                    DIALOG_TEXT_LINK_VALUE to link
                )
            )
        }

        override fun onMfAFilled(code: String) {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_MFA_FIELD_CHANGE,
                    DIALOG_MFA_FIELD_VALUE to code
                )
            )
        }

        // The value may be null, and a null is stored in the bundle as it stands.
        override fun onTextFieldValueChanged(textFieldValue: String?) {
            setFragmentResult(
                requestKey = DIALOG_CALLBACK,
                result = bundleOf(
                    DIALOG_CTA_KEY to DIALOG_TEXT_FIELD_CHANGE,
                    DIALOG_TEXT_FIELD_VALUE to textFieldValue
                )
            )
        }
    }

    /**
     * Throws when arguments are missing or lack the parameters, meaning the fragment was not built
     * by newInstance. It is read again on each composition of the content.
     */
    internal fun dialogParameters(): DialogParameters =
        arguments?.getParcelable(START_PARAMS_EXTRA_KEY)
            ?: throw IllegalArgumentException(
                "DialogParameters can't be null! " +
                        "Did you used PelnenixDialogFragment.newInstance() ?"
            )

    /**
     * Renders the dialog without HorizonTheme, unlike onCreateView.
     */
    @Composable
    @Preview(device = Devices.PIXEL_3)
    fun ComposablePreview() {
        PelnenixComposeDialog(
            modifier = Modifier,
            parameters = dialogParameters(),
            cdi = dialogInterface
        )
    }

    /**
     * requireContext throws if the fragment is not attached, but onCreateView runs only after
     * attachment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    PelnenixComposeDialog(
                        modifier = Modifier,
                        parameters = dialogParameters(),
                        cdi = dialogInterface
                    )
                }
            }
        }

    companion object {
        /**
         * Private, so parameters can be placed in the arguments only through newInstance.
         */
        private const val START_PARAMS_EXTRA_KEY = "start_params_extra_key"
        const val TAG = "PelnenixDialogFragment"
        /**
         * Request key shared by every result; listeners must register under it to receive any
         * action.
         */
        const val DIALOG_CALLBACK = "dialog_callback"
        /**
         * Bundle key whose value names which action occurred; it is one of the DIALOG_*_CLICK or
         * DIALOG_*_CHANGE constants below.
         */
        const val DIALOG_CTA_KEY = "dialog_cta_key"
        const val DIALOG_LINK_CLICK = "dialog_link_click"
        const val DIALOG_POSITIVE_CLICK = "dialog_positive_click"
        const val DIALOG_NEGATIVE_CLICK = "dialog_negative_click"
        const val DIALOG_CHECKBOX_CHANGE = "dialog_checkbox_change"
        /**
         * Each *_VALUE key pairs with the *_CHANGE action above it and carries that action's data.
         */
        const val DIALOG_CHECKBOX_VALUE = "dialog_checkbox_value"
        const val DIALOG_TEXT_FIELD_CHANGE = "dialog_text_field_change"
        const val DIALOG_TEXT_FIELD_VALUE = "dialog_text_field_value"
        const val DIALOG_MFA_FIELD_CHANGE = "dialog_mfa_field_change"
        const val DIALOG_MFA_FIELD_VALUE = "dialog_mfa_field_value"
        const val DIALOG_TEXT_LINK_CHANGE = "dialog_text_link_change"
        const val DIALOG_TEXT_LINK_VALUE = "dialog_text_link_value"

        /**
         * To create an instance of [PelnenixDialogFragment] and define its appearance use the [DialogParameters]
         */
        fun newInstance(
            parameters: DialogParameters,
        ) = PelnenixDialogFragment().apply {
            // Fragment arguments are kept when the fragment is recreated, so the parameters
            // outlive configuration changes.
            arguments = Bundle().apply {
                putParcelable(START_PARAMS_EXTRA_KEY, parameters)
            }
        }

        /**
         * Builds a PelnenixDialogFragmentCallback from the given manager, owner and lambdas and
         * keeps no reference to it. Each lambda defaults to null.
         */
        fun registerCallbacks(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onPositiveClick: (() -> Unit)? = null,
            onNegativeClick: (() -> Unit)? = null,
            onLinkClick: (() -> Unit)? = null,
            onCheckBoxChange: ((Boolean) -> Unit)? = null,
            onTextFieldChange: ((String) -> Unit)? = null,
            onMfaFieldChange: ((String) -> Unit)? = null,
            onTextLinkChange: ((String) -> Unit)? = null,
        ) {
            PelnenixDialogFragmentCallback(
                fragmentManager,
                lifecycleOwner,
                onPositiveClick,
                onNegativeClick,
                onLinkClick,
                onCheckBoxChange,
                onTextFieldChange,
                onMfaFieldChange,
                onTextLinkChange
            )
        }
    }
}
