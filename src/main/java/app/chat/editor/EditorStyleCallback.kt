/*
 * Acts as the listener of BridgeInitCallback's uicInit message. It makes the web view and page
 * backgrounds transparent, hides the editor cursor and sets a minimum editor height, then hands
 * off to WebViewValueCallback.
 */
package app.chat.editor

import android.graphics.Color
import android.webkit.WebView
import app.webbridge.JsListener
import chat.items.UserResponseHtmlItem
import org.json.JSONObject

class EditorStyleCallback(
    val host: WebEditorViewHolder,
    val item: UserResponseHtmlItem
) : JsListener {
    override fun onResult(result: JSONObject?) {
        val currentBinding = host.binding!!
        val webView = currentBinding.editorWebView as WebView

        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.evaluateJavascript(
            "document.getElementById('editor01--cursor').style.display = 'none';",
            null
        )

        webView.evaluateJavascript("""
        document.getElementById('bridge-body').style.backgroundColor = 'rgba(0, 0, 0, 0)';
        var element = document.querySelector('.native-bridge-editor');
        if (element) {
            element.style.cssText += 'background-color: rgba(0, 0, 0, 0) !important;';
        }
    """.trimIndent(), null)

        // Only this script carries a callback, so the chain continues once the 30px minimum height
        // is applied.
        webView.evaluateJavascript(
            "document.getElementById('editor01-').style.minHeight = '30px';",
            WebViewValueCallback(host, item)
        )
    }


}
