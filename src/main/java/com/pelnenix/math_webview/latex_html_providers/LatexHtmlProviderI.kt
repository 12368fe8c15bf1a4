package com.pelnenix.math_webview.latex_html_providers

import android.content.Context

/**
 * Provides the HTML for the Latex renderer
 */
interface LatexHtmlProviderI {

    /**
     * @return the requested HTML
     */
    fun getHtmlTemplate(context: Context): String?

    /**
     * @return The version of the provider implementation
     */
    fun getProviderVersion(context: Context): String?

    /**
     * Get the base url to be used with the HTML
     */
    val htmlBaseUrl: String
}
