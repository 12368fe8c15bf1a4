package webclient

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands the web view's page events on to its screen; the web view itself loads every URL that the
 * page navigates to.
 */
open class BrowserWebViewClient(
    private val context: Context,
    private val callbacks: BrowserCallbacks,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callbacks.onPageStarted(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        callbacks.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            callbacks.onReceivedError(request.url.toString(), error.description.toString())
        }
    }

    /** WebViewClient's request form hands every navigation on to this one, so a subclass's override decides it. */
    @Deprecated("The web view asks with the request; WebViewClient passes its URL on here.")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        callbacks.onUrlLoadRequested(null, BrowserCallbacks.UrlHost(Uri.parse(url).host), url)
        return false
    }
}
