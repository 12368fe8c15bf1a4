/*
 * Registration happens in the constructor: creating an instance attaches a
 * FullScreenDialogResultListener to the "dialog_callback" key of the given FragmentManager.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class PelnenixFullScreenDialogFragmentCallback(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onPositiveButtonClick: (() -> Unit)?,
    onNegativeButtonClick: (() -> Unit)?,
    onLinkButtonClick: (() -> Unit)?,
    onTextLinkClicked: ((String) -> Unit)?,
    onCloseClicked: (() -> Unit)?,
    onClosed: (() -> Unit)?,
    ) {
    init {
        // The listener is tied to lifecycleOwner: results arrive only while the owner is started,
        // and the listener is removed when the owner is destroyed. A later registration for the
        // same key replaces this one.
        fragmentManager.setFragmentResultListener(
            "dialog_callback", lifecycleOwner, FullScreenDialogResultListener(
                onPositiveButtonClick,
                onNegativeButtonClick,
                onLinkButtonClick,
                onCloseClicked,
                onClosed,
                fragmentManager,
                onTextLinkClicked
            )
        )
    }
}
