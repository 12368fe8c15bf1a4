package com.pelnenix.contentaccess.impl.tos

/**
 * Represents the various display states of the Terms of Service view.
 */
sealed class TosState {

    /**
     * State where the TOS view should be hidden.
     */
    object Hide : TosState()

    /**
     * State indicating that the TOS view should be dismissed.
     */
    object Dismiss : TosState()

    /**
     * WebView TOS Display State
     * @param url The URL to display.
     */
    data class Show(val url: String) : TosState()

    /**
     * Static HTML TOS Display State
     * @param htmlContent The HTML content to display.
     */
    data class ShowHtml(val htmlContent: String) : TosState()
}
