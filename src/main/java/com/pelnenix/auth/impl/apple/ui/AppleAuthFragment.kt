/*
 * Shows Apple's authorization page in an AppleAuthWebView and passes its progress and results to
 * the host. onAttach picks the callback and onCreate reads AppleAuthParams from the arguments.
 * onViewCreated then starts auth on the web view, wires its progress and result callbacks to the
 * host callback, shows the loader and loads the URL the web view produced. The order matters
 * because authUrl is only read after startAuth has run.
 */
package com.pelnenix.auth.impl.apple.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.ui.binding.WebViewBinding

import callback.AppleAuthCallback

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.apple.model.AppleAuthParams
import com.pelnenix.auth.impl.apple.ui.webview.AppleAuthWebView
import com.pelnenix.common.viewBinding

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

@Instrumented
internal class AppleAuthFragment : Fragment(R.layout.fragment_apple_auth),
    TraceFieldInterface {

    private lateinit var appleAuthParams: AppleAuthParams

    /**
     * Finds the web view by id and throws with its resource name if it is absent; the FrameLayout
     * cast checks the root view's type.
     */
    private val binding by viewBinding { view: View ->
        val webView = ViewBindings.findChildViewById<AppleAuthWebView>(view, R.id.appleAuthWebView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appleAuthWebView))
        view as FrameLayout
        WebViewBinding(webView)
    }

    /**
     * Set in onAttach; the web view lambdas call it through ?., so events are dropped while it is
     * null.
     */
    private var callback: AppleAuthCallback? = null

    override fun _nr_setTrace(trace: Trace?) {
        // tracing is handled through TraceMachine
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Candidates are tried in order: parent fragment, then activity, then target fragment, and
        // the first that implements AppleAuthCallback wins. Hosted directly in AppleAuthActivity,
        // parentFragment is null, so the activity is chosen. With no match, attaching throws.
        callback = if (parentFragment is AppleAuthCallback) {
            (parentFragment as AppleAuthCallback)
        } else {
            if (activity is AppleAuthCallback) {
                (activity as AppleAuthCallback)
            } else {
                if (targetFragment is AppleAuthCallback) {
                    (targetFragment as AppleAuthCallback)
                } else {
                    throw IllegalArgumentException("The parent of the AppleAuthFragment should implement AppleAuthCallback interface")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("AppleAuthFragment")
        try {
            TraceMachine.enterMethod(null, "AppleAuthFragment#onCreate", null)
        } catch (e: NoSuchFieldError) {
            // retry when the trace field is not available
            TraceMachine.enterMethod(null, "AppleAuthFragment#onCreate", null)
        }
        super.onCreate(savedInstanceState)

        // The key matches the one newInstance writes; a fragment built without newInstance throws
        // here.
        appleAuthParams =
            arguments?.getParcelable<AppleAuthParams?>("arg_key:apple_auth_params") ?:
            throw IllegalArgumentException("Failed to extract AppleAuthParams from Fragment arguments")

        TraceMachine.exitMethod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.run {
            // Must run first, because authUrl is read below; if it is still null afterwards,
            // requireNotNull throws IllegalArgumentException.
            startAuth(appleAuthParams)

            // Both callbacks are set before loadUrl, so no event from the page load can arrive
            // before they are in place.
            progressCallback = { progress ->
                callback?.onProgress(progress)
            }

            resultCallback = { result ->
                callback?.onAuthResult(result)
            }

            val appleAuthUrl = requireNotNull(authUrl) {
                "Sign in with apple URL can not be null. initAppleSignIn should be called before"
            }

            // Reported through the callback just assigned, so the host shows its loader before the
            // page starts loading; AppleAuthActivity hides its root view in response.
            progressCallback?.invoke(true)

            AnalyticsLogger.info("loadAppleSignIn: appleAuthUrl [$appleAuthUrl]")

            loadUrl(appleAuthUrl)
        }
    }

    companion object {
        /**
         * Stores the params under the argument key that onCreate reads back.
         */
        fun newInstance(appleAuthParams: AppleAuthParams) = AppleAuthFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_key:apple_auth_params", appleAuthParams)
            }
        }
    }
}
