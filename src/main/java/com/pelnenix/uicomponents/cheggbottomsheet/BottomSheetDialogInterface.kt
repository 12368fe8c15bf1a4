/*
 * Declares the events a bottom sheet dialog reports: button, link, close and back presses.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

interface BottomSheetDialogInterface {
    fun onButtonPositiveClicked()
    fun onButtonNegativeClicked()
    fun onButtonLinkClicked()
    fun onLinkClicked(link: String)
    fun onCloseClicked()
    fun onBackPressed()
}
