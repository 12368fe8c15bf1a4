/*
 * Callback contract for a view's positive, negative and link button clicks.
 */
package com.pelnenix.uicomponents.views

interface ButtonsInterface {
    fun onButtonPositiveClicked()
    fun onButtonNegativeClicked()
    fun onButtonLinkClicked()
}
