package com.pelnenix.math_webview

/**
 * Told when a [MathWebView] has finished showing its text.
 */
fun interface RenderListener {
    fun onRendered(renderInfo: RenderInfo?)
}
