package uae.editor

import android.webkit.JavascriptInterface

/**
 * The editor page's "Android" interface: the page's MutationObserver calls onHeightChanged with
 * the editor root's height in dp (as text). The last height is kept in contentHeight and passed on.
 */
class WebViewHeightBridge(private val onHeight: (Float) -> Unit) {
    var contentHeight: Float = 0f

    @JavascriptInterface
    fun onHeightChanged(height: String) {
        contentHeight = height.toFloatOrNull() ?: return
        onHeight(contentHeight)
    }
}
