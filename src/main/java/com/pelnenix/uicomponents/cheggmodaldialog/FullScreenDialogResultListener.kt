/*
 * Turns a fragment result from the dialog into a call to the matching optional callback. It picks
 * the callback by the action string under "dialog_cta_key", and a null callback is skipped. A
 * missing or unknown action invokes nothing.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

class FullScreenDialogResultListener(
    val onPositiveClick: (() -> Unit)?,
    val onNegativeClick: (() -> Unit)?,
    val onLinkClick: (() -> Unit)?,
    val onCloseClick: (() -> Unit)?,
    val onClosed: (() -> Unit)?,
    val fragmentManager: FragmentManager,
    val onTextLinkChange: ((String) -> Unit)?
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (result.getString("dialog_cta_key")) {
            "dialog_positive_click" -> onPositiveClick?.invoke()
            "dialog_negative_click" -> onNegativeClick?.invoke()
            "dialog_link_click" -> onLinkClick?.invoke()
            "dialog_close_click" -> onCloseClick?.invoke()
            "dialog_on_closed_key" -> onClosed?.invoke()
            "dialog_text_link_change" -> result.getString("dialog_text_link_value")?.let {
                // Runs only when the result also carries a non-null "dialog_text_link_value".
                onTextLinkChange?.invoke(it)
            }
        }
        // Clears the result stored under "dialog_callback" after every result, whatever requestKey
        // arrived.
        fragmentManager.clearFragmentResult("dialog_callback")
    }
}
