/*
 * Hosts Apple's sign-in page in a WebView with JavaScript enabled. startAuth makes a fresh random
 * state, builds the authorize URL into authUrl without loading it, installs a client that watches
 * for the redirect URI, and registers a JavaScript interface bound to that state. Progress from
 * the client goes to progressCallback, and load errors become network failures on resultCallback,
 * so callers should set both before the page loads.
 */
package com.pelnenix.auth.impl.apple.ui.webview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import auth.apple.webview.AppleAuthWebViewClient
import auth.apple.webview.ResultCallbackInvoker
import com.pelnenix.auth.impl.apple.model.AppleAuthParams
import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import java.util.UUID

internal class AppleAuthWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs, 0) {

    var authUrl: String? = null
        private set
    /**
     * A new random value for each startAuth call, sent as the state query parameter and also
     * passed to the form interceptor.
     */
    private lateinit var stateUUID: String

    var resultCallback: ((AppleAuthResult) -> Unit)? = null
    var progressCallback: ((Boolean) -> Unit)? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    private fun setAppleAuthWebViewClient(params: AppleAuthParams) {
        webViewClient = AppleAuthWebViewClient(
            redirectUrl = params.redirectUri,
            javascriptToInject = FormInterceptorInterface.javascriptToInject,
            onRedirectCallback = { enable ->
                progressCallback?.invoke(enable)
            },
            onErrorCallback = {
                resultCallback?.invoke(
                    AppleAuthResult.Failure.NetworkError("Loading error: [$it]")
                )
            }
        )
    }

    fun startAuth(params: AppleAuthParams) {
        stateUUID = UUID.randomUUID().toString()
        // An empty params.authUrl falls back to APPLE_AUTH_URL. With clientId "x", the result is
        // APPLE_AUTH_URL?response_type=code&scope=name%20email&client_id=x&…, with each value
        // URL-encoded by the builder.
        authUrl = Uri.parse(params.authUrl.ifEmpty { APPLE_AUTH_URL })
            .buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "name email")
            .appendQueryParameter("client_id", params.clientId)
            .appendQueryParameter("redirect_uri", params.redirectUri)
            .appendQueryParameter("state", stateUUID)
            .appendQueryParameter("response_mode", "form_post")
            .build()
            .toString()

        setAppleAuthWebViewClient(params)

        // Expose the form interceptor to the page's JavaScript
        addJavascriptInterface(
            FormInterceptorInterface(
                state = stateUUID,
                callback = ResultCallbackInvoker(this)
            ),
            "FormInterceptorInterface"
        )
    }

    companion object {
        private const val APPLE_AUTH_URL = "https://appleid.apple.com/auth/authorize"
    }
}
