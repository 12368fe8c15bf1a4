/*
 * Routes a fragment result bundle to one of several optional callbacks, chosen by the string
 * stored under "dialog_cta_key". Checkbox, selection and text events carry their value in a second
 * bundle entry. After each dispatch, the stored "dialog_callback" result is cleared.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

class DialogResultListener(
    private val onPositiveClick: (() -> Unit)?,
    private val onNegativeClick: (() -> Unit)?,
    private val onLinkClick: (() -> Unit)?,
    private val onCheckboxChange: ((Boolean) -> Unit)?,
    private val onCloseClick: (() -> Unit)?,
    private val onSingleSelection: ((Int) -> Unit)?,
    private val onDismissed: (() -> Unit)?,
    private val fragmentManager: FragmentManager,
    private val onMfaFieldChange: ((String) -> Unit)?,
    private val onTextFieldChange: ((String) -> Unit)?,
    private val onTextLinkChange: ((String) -> Unit)?
) : FragmentResultListener {
    /**
     * The requestKey argument is never read, so only the bundle decides which callback runs. An
     * unknown or missing action key runs none.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Missing values fall back to Bundle defaults: a checkbox event without
        // "dialog_checkbox_value" reports false, and a selection without a position reports 0.
        when (bundle.getString("dialog_cta_key")) {
            "dialog_positive_click" -> onPositiveClick?.invoke()
            "dialog_negative_click" -> onNegativeClick?.invoke()
            "dialog_link_click" -> onLinkClick?.invoke()
            "dialog_close_click" -> onCloseClick?.invoke()
            "dialog_checkbox_change" -> onCheckboxChange?.invoke(bundle.getBoolean("dialog_checkbox_value"))
            "dialog_single_selection" -> onSingleSelection?.invoke(bundle.getInt("dialog_single_selection_position"))
            "dialog_dismissed" -> onDismissed?.invoke()
            "dialog_mfa_field_change" -> bundle.getString("dialog_mfa_field_value")?.let {
                // The callback is skipped when the bundle holds no string under the value key.
                onMfaFieldChange?.invoke(it)
            }
            "dialog_text_field_change" -> bundle.getString("dialog_text_field_value")?.let {
                onTextFieldChange?.invoke(it)
            }
            "dialog_text_link_change" -> bundle.getString("dialog_text_link_value")?.let {
                onTextLinkChange?.invoke(it)
            }
        }
        // This runs for every action, matched or not, so no stored result under this key is left
        // behind for later delivery.
        fragmentManager.clearFragmentResult("dialog_callback")
    }
}
