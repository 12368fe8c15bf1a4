/*
 * When invoked, sets the fragment's keyboard listener to a KeyboardBridge over the web view, then
 * loads the bridge page bundled in app assets.
 */
package uae.editor

import android.webkit.WebView
import com.pelnenix.feature.search.impl.uae.EditorFragment

class InitBridgeAction(
    private val fragment: EditorFragment,
    private val webView: WebView
) : () -> Unit {

    override fun invoke() {
        fragment.keyboardListener = KeyboardBridge(webView, fragment.lifecycle, fragment.viewModel)
        webView.loadUrl("file:///android_asset/bridge/public/index.html")
    }
}
