package com.pelnenix.math_webview

/**
 * What a tapped image in a [MathWebView] is given as: an image address, or HTML content.
 */
enum class MathWebViewImageType {
    URL, HTML
}
