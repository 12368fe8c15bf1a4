package webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView

/** What BrowserWebViewClient tells its screen about the page it loads. */
interface BrowserCallbacks {

    fun onPageStarted(view: WebView, url: String)

    fun onPageFinished(view: WebView, url: String)

    fun onReceivedError(url: String, error: String)

    fun onUrlLoadRequested(request: ResourceRequest?, host: UrlHost, url: String)

    /** The web view's request for a URL that the page navigates to (BrowserWebViewClient hears the URL alone and gives null). */
    class ResourceRequest(val request: WebResourceRequest)

    /** The host of a URL that the page navigates to (null when the URL has none). */
    class UrlHost(val host: String?)
}
