/*
 * Describes the four snackbar layouts as a closed set of variants: Big and Medium carry an action
 * button label and its click callback, while SmallWithTitle and Small carry only text.
 */
package com.pelnenix.uicomponents.snackbars

sealed class PelnenixGenericSnackbarType {

    data class Big(val title: CharSequence, val message: CharSequence, val actionButtonText: String, val actionButtonListener: () -> Unit) :
        PelnenixGenericSnackbarType()

    data class Medium(val message: CharSequence, val actionButtonText: String, val actionButtonListener: () -> Unit) : PelnenixGenericSnackbarType()

    data class SmallWithTitle(val title: CharSequence, val message: CharSequence) : PelnenixGenericSnackbarType()

    data class Small(val message: CharSequence) : PelnenixGenericSnackbarType()
}
