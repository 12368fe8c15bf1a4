/*
 * Turns a fragment result from the bottom sheet into one call on the caller's optional lambdas.
 * onFragmentResult reads the action string from the result bundle and matches it against the
 * companion constants of PelnenixBottomSheetDialogFragment to pick a lambda. It then clears the
 * listener set for BOTTOM_SHEET_DIALOG_CALLBACK on the held FragmentManager.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_DIALOG_CALLBACK
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_DIALOG_CLOSE_CLICK
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_DIALOG_CTA_KEY
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_DISMISS
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_LINK_CLICK
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_NEGATIVE_CLICK
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_POSITIVE_CLICK
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_TEXT_LINK_CHANGE
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment.Companion.BOTTOM_SHEET_TEXT_LINK_VALUE

/**
 * Dispatches a bottom sheet result to the matching callback, then unregisters the listener.
 */
class BottomSheetDialogFragmentCallback2(
    val onPositiveClick: (() -> Unit)?,
    val onNegativeClick: (() -> Unit)?,
    val onLinkClick: (() -> Unit)?,
    val onCloseClick: (() -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val fragmentManager: FragmentManager,
    val onTextLinkChange: ((String) -> Unit)?
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Bundle.getString gives null when the action entry is missing or not a string, so no
        // lambda runs. The listener is still cleared below. An unrecognised string falls to the
        // else branch with the same outcome.
        result.getString(BOTTOM_SHEET_DIALOG_CTA_KEY)?.let { clickKey ->
            when(clickKey) {
                BOTTOM_SHEET_POSITIVE_CLICK -> onPositiveClick?.invoke()
                BOTTOM_SHEET_NEGATIVE_CLICK -> onNegativeClick?.invoke()
                BOTTOM_SHEET_LINK_CLICK -> onLinkClick?.invoke()
                // Text-link results carry a second entry with the link. If that value is absent,
                // onTextLinkChange is not called even when it is set.
                BOTTOM_SHEET_TEXT_LINK_CHANGE -> result.getString(BOTTOM_SHEET_TEXT_LINK_VALUE)
                    ?.let { onTextLinkChange?.invoke(it) }
                BOTTOM_SHEET_DIALOG_CLOSE_CLICK -> onCloseClick?.invoke()
                BOTTOM_SHEET_DISMISS -> onDismiss?.invoke()
                else -> { /* no-op */ }
            }
        }
        // Runs after every result, whatever the action or requestKey. Any delivered result
        // therefore ends the registration under BOTTOM_SHEET_DIALOG_CALLBACK.
        fragmentManager.clearFragmentResultListener(BOTTOM_SHEET_DIALOG_CALLBACK)
    }
}
