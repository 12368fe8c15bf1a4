/*
 * Watches a WebView's navigation for redirectUrl and reports through two callbacks.
 * onRedirectCallback gets true when a page starts at an address beginning with redirectUrl, and
 * false when a page finishes anywhere else. onErrorCallback gets load errors and failed external
 * opens. The script runs at every other page start and every resource load. A POST to the redirect
 * is answered locally with an empty 200, and onPageFinished is then replayed through handler.
 * Navigations to any address not exactly redirectUrl go to an external app.
 */
package auth.apple.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.utils.canBeResolved
import java.io.ByteArrayInputStream

/**
 * AppleAuthWebViewClient
 */
internal class AppleAuthWebViewClient(
    val redirectUrl: String,
    val javascriptToInject: String,
    val onRedirectCallback: (Boolean) -> Unit,
    val onErrorCallback: (String?) -> Unit
) : WebViewClient() {

    /**
     * Handler() binds to the Looper of the thread that creates this client. Posted replays
     * therefore run there, not on the thread serving the request.
     */
    private val handler = Handler()

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        // A null url becomes the text "null" before this check, and the prefix match is
        // case-sensitive.
        if (!url.toString().startsWith(redirectUrl, ignoreCase = false)) {
            onRedirectCallback.invoke(false)
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        if (url.toString().startsWith(redirectUrl, ignoreCase = false)) {
            onRedirectCallback.invoke(true)
        }
        else {
            // Reusing onLoadResource injects the script as soon as a non-redirect page begins.
            onLoadResource(view, url)
        }
    }

    /** The form interceptor's script goes into the page, so that the page's form post reaches its bridge. */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Runs on every resource load, so one page may evaluate the script many times. The result
        // is discarded.
        view?.evaluateJavascript(javascriptToInject, null)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        AnalyticsLogger.info("onReceivedError: Error to load url [${request?.url}] code: ${error?.errorCode}, desc ${error?.description}")
        // Missing code or description values appear as "null" in the message.
        onErrorCallback.invoke("Error to load: code: ${error?.errorCode}, desc ${error?.description}")
        super.onReceivedError(view, request, error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if (request?.method == "POST") {
            if (request!!.url.toString().startsWith(redirectUrl)) {
                // avoid SDK behaviour where when interceptRequest returns null, it's
                // not guarantee that the onPageFinished will be called
                handler.post {
                    onPageFinished(view, view?.url)
                }
                // responding back to the web view to prevent further request to backend
                return WebResourceResponse(
                    "text/plain",
                    "utf-8",
                    200,
                    "OK",
                    emptyMap(),
                    ByteArrayInputStream("".toByteArray(Charsets.UTF_8))
                )
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Unlike the prefix checks above, this needs an exact match. redirectUrl with a query
        // appended is treated as an outside address.
        return if (request?.url.toString() != redirectUrl) {
            val url = request?.url
            val context = view?.context
            var isOpenSuccess = false
            AnalyticsLogger.info("openUrlInBrowser:  url [$url]")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = url
            if (context != null && intent.canBeResolved(context)) {
                context?.startActivity(intent)
                isOpenSuccess = true
            }
            else {
                AnalyticsLogger.error("No Intent available to handle open URL action")
            }
            // Stays false when there is no context or no app resolves the intent. Returning true
            // still keeps the WebView from loading the address.
            if (!isOpenSuccess) {
                onErrorCallback.invoke("Web page can't be opened")
            }
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
