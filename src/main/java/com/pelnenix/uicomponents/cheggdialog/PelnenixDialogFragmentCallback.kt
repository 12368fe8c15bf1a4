/*
 * Sets up dialog result handling as soon as it is constructed: the init block registers a
 * lifecycle-bound fragment result listener under the "dialog_callback" key, passing each optional
 * handler and the fragment manager to DialogResultListener.
 */
package com.pelnenix.uicomponents.cheggdialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class PelnenixDialogFragmentCallback(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onLinkButtonClick: (() -> Unit)? = null,
    onCheckBoxChange: ((Boolean) -> Unit)? = null,
    onTextFieldChanged: ((String) -> Unit)? = null,
    onMFAChanged: ((String) -> Unit)? = null,
    onTextLinkClicked: ((String) -> Unit)? = null,
    onCloseButtonClicked: (() -> Unit)? = null,
    onSingleSelectionListItemClicked: ((Int) -> Unit)? = null,
    onDialogDismiss: (() -> Unit)? = null,
) {
    init {
        // These arguments are positional, so their order must follow DialogResultListener's
        // parameters, not this constructor's. A later registration for the same key on this
        // manager replaces this one, and the listener is removed when the owner is destroyed.
        fragmentManager.setFragmentResultListener(
            "dialog_callback",
            lifecycleOwner,
            DialogResultListener(
                onPositiveButtonClick,
                onNegativeButtonClick,
                onLinkButtonClick,
                onCheckBoxChange,
                onCloseButtonClicked,
                onSingleSelectionListItemClicked,
                onDialogDismiss,
                fragmentManager,
                onMFAChanged,
                onTextFieldChanged,
                onTextLinkClicked
            )
        )
    }
}
