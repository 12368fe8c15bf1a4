/*
 * Function object that passes each AppleAuthResult to the web view's resultCallback, read at call
 * time. Nothing happens while that callback is null.
 */
package auth.apple.webview

import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import com.pelnenix.auth.impl.apple.ui.webview.AppleAuthWebView

/**
 * ResultCallbackInvoker
 */
internal class ResultCallbackInvoker(
    val webView: AppleAuthWebView
) : (AppleAuthResult) -> Unit {
    override fun invoke(authResult: AppleAuthResult) {
        webView.resultCallback?.invoke(authResult)
    }
}
