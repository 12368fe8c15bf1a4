/*
 * Creating this object registers a fragment-result listener under the key
 * "bottomsheet_dialog_callback". The listener is built from the given optional callbacks and the
 * fragment manager.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class BottomSheetDialogFragmentCallback(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onPositiveButtonClick: (() -> Unit)?,
    onNegativeButtonClick: (() -> Unit)?,
    onLinkButtonClick: (() -> Unit)?,
    onTextLinkClicked: ((String) -> Unit)?,
    onCloseClicked: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    init {
        // The listener is bound to lifecycleOwner's lifecycle, and registering again under the
        // same key replaces this listener.
        fragmentManager.setFragmentResultListener(
            "bottomsheet_dialog_callback",
            lifecycleOwner,
            BottomSheetDialogFragmentCallback2(
                onPositiveButtonClick,
                onNegativeButtonClick,
                onLinkButtonClick,
                onCloseClicked,
                onDismiss,
                fragmentManager,
                onTextLinkClicked
            )
        )
    }
}
