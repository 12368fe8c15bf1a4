/*
 * Receives the sheet's button press and each dismissal, including after a press.
 */
package com.pelnenix.home.fragments.home.ui

interface ExistingSubBottomSheetCallBack {
    fun onCtaClicked()
    fun onDismiss()
}
