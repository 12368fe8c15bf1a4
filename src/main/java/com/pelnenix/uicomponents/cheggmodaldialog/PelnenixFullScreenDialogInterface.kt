/*
 * Callbacks a full-screen dialog invokes. Only onDialogDismissed has a default body, so
 * implementers may omit it.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

interface PelnenixFullScreenDialogInterface {
    fun onCloseClicked()

    fun onClosed()

    fun onButtonPositiveClicked()

    fun onButtonNegativeClicked()

    fun onButtonLinkClicked()

    fun onDialogDismissed() {
        // Optional; does nothing by default.
    }

    fun onLinkClicked(link: String)
}
