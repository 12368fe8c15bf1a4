package com.pelnenix.uicomponents.cheggdialog

/**
 * No default bodies, so implementers must handle every event, including unused ones.
 */
interface PelnenixDialogInterface {
    fun onMfAFilled(mfaCode: String)
    fun onTextFieldValueChanged(value: String)
    fun onButtonPositiveClicked()
    fun onButtonNegativeClicked()
    fun onButtonLinkClicked()
    fun onCheckBoxStateChanged(isChecked: Boolean)
    fun onButtonCloseClicked()
    fun onSingleSelectionItemSelected(itemIndex: Int)
    fun onLinkClicked(url: String)
    fun onDialogDismissed()
}
