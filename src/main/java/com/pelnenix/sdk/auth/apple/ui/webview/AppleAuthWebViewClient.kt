/*
 * Steers the sign-in WebView. Any navigation other than one to exactly the redirect URL is handed
 * to an external app. Loading state and errors go out through the constructor callbacks. The form
 * POST to the redirect URL is answered with an empty response while an injected script takes over.
 * Page and request checks match the redirect URL as a substring, but navigation overrides compare
 * the whole URL.
 */
package com.pelnenix.sdk.auth.apple.ui.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.canBeResolved
import java.io.ByteArrayInputStream

class AppleAuthWebViewClient(
        private val redirectUrl: String,
        private val javascriptToInject: String,
        private val progressCallback: (Boolean) -> Unit,
        private val errorCallback: (String) -> Unit
) : WebViewClient() {
    /**
     * Handler() binds to the Looper of the thread that builds the client. shouldInterceptRequest
     * runs on a background thread, so WebView calls are posted here instead.
     */
    private var mainHandler: Handler = Handler()

    /**
     * Starts the ACTION_VIEW intent when an activity resolves it and returns whether that
     * happened.
     */
    private fun openUrlInBrowser(url: Uri?, context: Context?): Boolean {
        Logger.d("openUrlInBrowser:  url [$url]")

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url
        var canBeOpened = false
        if (intent.canBeResolved(context)) {
            context?.startActivity(intent)
            canBeOpened = true
        } else {
            Logger.i("No Intent available to handle open URL action")
        }
        return canBeOpened
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Pages on the redirect URL leave the progress indicator on, because the result is still
        // pending from the injected script.
        if (!url.toString().contains(redirectUrl)) progressCallback.invoke(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (url.toString().contains(redirectUrl)) {
            progressCallback.invoke(true)
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        Logger.d("onReceivedError: Error to load url [${request?.url}] code: ${error?.errorCode}, desc ${error?.description}")
        // Every resource error, not only main-frame failures, is reported as a failure through
        // errorCallback.
        errorCallback.invoke("Error to load: code: ${error?.errorCode}, desc ${error?.description}")
        super.onReceivedError(view, request, error)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The form POST to the redirect URL is swallowed; the injected script reads the form data instead
        if (request?.method == "POST" && request.url.toString().contains(redirectUrl)) {
            // Stopping the load and injecting the script are posted to the handler's thread,
            // because WebView methods must not be called from this background thread.
            mainHandler.post {
                view?.stopLoading()
                view?.loadUrl("javascript:$javascriptToInject")
            }

            return WebResourceResponse("text/plain", "utf-8", 200, "OK",
                    emptyMap(),
                    ByteArrayInputStream("".toByteArray())
            )
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // An exact match on the redirect URL falls back to the default handling. Anything else,
        // including a null request, goes to openUrlInBrowser, and true is returned so the WebView
        // itself never loads it.
        return if (request?.url.toString() == redirectUrl) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            if (!openUrlInBrowser(request?.url, view?.context)) {
                errorCallback.invoke("Web page can't be opened")
            }
            true
        }
    }
}
