/*
 * Returns the asset paths of the MathJax 3 page and its version file to BaseLatexHtmlProvider, and
 * gives the base URL for loading that page.
 */
package com.pelnenix.math_webview.latex_html_providers

import android.content.Context

/**
 * Supplies MathJax HTML.
 */
class MathJaxHtmlProvider : BaseLatexHtmlProvider() {

    companion object {
        private const val HTML_LOCATION_IN_ASSETS = "MathJaxAndroid/mathjax3_android.html"
        private const val VERSION_LOCATION_IN_ASSETS = "MathJaxAndroid/version.md"
        private const val BASE_URL_FOR_HTML = "file:///android_asset/"
    }

    /**
     * The context is ignored, so every context gets the same path.
     */
    override fun getHtmlLocationInAssets(context: Context): String {
        return HTML_LOCATION_IN_ASSETS
    }

    override fun getVersionLocationAsset(): String {
        return VERSION_LOCATION_IN_ASSETS
    }

    /**
     * Android serves app assets under this URL, so relative links in the page resolve to other
     * asset files.
     */
    override val htmlBaseUrl: String = BASE_URL_FOR_HTML

}
