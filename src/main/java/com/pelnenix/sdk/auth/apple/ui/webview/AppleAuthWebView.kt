/*
 * Shows Apple's authorization page in a JavaScript-enabled WebView and reports the outcome through
 * two callbacks that callers set. initAppleSignIn must run before loadAppleSignInPage. It creates
 * a random state value, builds the authorize URL from the params, installs the page client and
 * registers the JavaScript form interceptor. The client forwards loading changes and wraps load
 * errors as a network-error failure. The JavaScript bridge, given the same state value, delivers
 * the final result.
 */
package com.pelnenix.sdk.auth.apple.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import com.pelnenix.sdk.auth.apple.model.AppleAuthParams
import com.pelnenix.sdk.auth.apple.model.AppleAuthResult
import com.pelnenix.sdk.log.Logger
import java.util.UUID

@SuppressLint("SetJavaScriptEnabled")
class AppleAuthWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    private lateinit var appleAuthUrl: String
    /**
     * This random per-attempt value is sent as the state query parameter and also handed to the
     * JavaScript bridge, so both use the same value.
     */
    private lateinit var stateUUID: String

    var progressCallback: ((Boolean) -> Unit)? = null
    var resultCallback: ((AppleAuthResult) -> Unit)? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    fun initAppleSignIn(appleAuthParams: AppleAuthParams) {
        stateUUID = UUID.randomUUID().toString()
        appleAuthUrl = appleAuthParams.getLoadUri(stateUUID)

        setAppleAuthWebViewClient(appleAuthParams)
        setRequestInterceptor()
    }

    fun loadAppleSignInPage() {
        // Enforces the call order, because appleAuthUrl is assigned only by initAppleSignIn.
        if (!this::appleAuthUrl.isInitialized) throw IllegalArgumentException("Sign in with apple URL can not be null. initAppleSignIn should be called before")

        progressCallback?.invoke(true)
        Logger.d("loadAppleSignIn: appleAuthUrl [$appleAuthUrl]")
        loadUrl(appleAuthUrl)
    }

    private fun setAppleAuthWebViewClient(params: AppleAuthParams) {
        webViewClient = AppleAuthWebViewClient(
                redirectUrl = params.redirectUri,
                javascriptToInject = AppleAuthFormInterceptorInterface.JS_TO_INJECT,
                progressCallback = { isLoading ->
                    progressCallback?.invoke(isLoading)
                },
                errorCallback = { message ->
                    resultCallback?.invoke(AppleAuthResult.Failure.NetworkError("Loading error: [$message]"))
                }
        )
    }

    private fun setRequestInterceptor() {
        // Page scripts see the bridge as FormInterceptorInterface. resultCallback is read only
        // when a result arrives, so it may be assigned after this call.
        addJavascriptInterface(AppleAuthFormInterceptorInterface(stateUUID) { authResult ->
            resultCallback?.invoke(authResult)
        }, "FormInterceptorInterface")
    }
}

private fun AppleAuthParams.getLoadUri(state: String): String {
    val builder = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
    builder.appendQueryParameter("response_type", "code")
    builder.appendQueryParameter("scope", "name email")
    builder.appendQueryParameter("client_id", clientId)
    builder.appendQueryParameter("redirect_uri", redirectUri)
    builder.appendQueryParameter("state", state)
    // With form_post, Apple returns the authorization code by POSTing a form to redirectUri, and
    // the client intercepts that request.
    builder.appendQueryParameter("response_mode", "form_post")
    return builder.build().toString()
}
