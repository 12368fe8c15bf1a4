/*
 * Models three snackbar layouts as a sealed hierarchy, so a `when` over it can be exhaustive.
 * Small carries only a message, Medium adds action button text and a click callback, and Big adds
 * a title on top of that.
 */
package com.pelnenix.uicomponents.snackbars

sealed class PelnenixFantaSnackbarType {

    data class Small(
        val message : String ,
    ) : PelnenixFantaSnackbarType() {

    }


    data class Medium(
        val message : String ,
        val actionButtonText : String ,
        val actionButtonListener : () -> Unit ,
    ) : PelnenixFantaSnackbarType() {

    }


    data class Big(
        val title : String ,
        val message : String ,
        val actionButtonText : String ,
        val actionButtonListener : () -> Unit ,
    ) : PelnenixFantaSnackbarType() {

    }
}
