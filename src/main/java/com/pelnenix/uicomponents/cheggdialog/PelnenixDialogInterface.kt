package com.pelnenix.uicomponents.cheggdialog

/**
 * Close, single-selection and dismiss events have empty default bodies; implementers handle the rest.
 */
interface PelnenixDialogInterface {
    fun onMfAFilled(mfaCode: String)
    fun onTextFieldValueChanged(value: String?)
    fun onButtonPositiveClicked()
    fun onButtonNegativeClicked()
    fun onButtonLinkClicked()
    fun onCheckBoxStateChanged(isChecked: Boolean)
    fun onButtonCloseClicked() {}
    fun onSingleSelectionItemSelected(itemIndex: Int) {}
    fun onLinkClicked(url: String)
    fun onDialogDismissed() {}
}
