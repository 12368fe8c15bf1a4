/*
 * Shows a legal document in a WebView. It observes TOSViewModel's state and loads either a remote
 * URL or inline HTML. A loader is shown while pages load, and an error snackbar appears when the
 * state is Hide or the WebView reports an error. It also registers a TosRioEventData listener for
 * the document type with the injected RioDependencies' SDK. JavaScript and DOM storage are enabled
 * before the client is set and any loading starts.
 */
package com.pelnenix.contentaccess.impl.tos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.tos.LegalDocument
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.utils.launchRepeatOn
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelnenix.activities.RioDependencies
import contentaccess.tos.hilt.HiltTosFragment
import contentaccess.tos.hilt.TosRioEventData
import logging.Logger2
import app.webview.LoggingWebViewClient
import app.webview.WebViewCallbacks
import app.ui.bindings.WebViewBindings

@AndroidEntryPoint
internal class TOSLegalFragment:
    HiltTosFragment(R.layout.tos_legal_fragment),
    WebViewCallbacks {

    @Inject
    lateinit var tosAnalytics: RioDependencies

    private val viewModel: TOSViewModel by viewModels()

    private val binding: WebViewBindings by viewBinding(WebViewBindings::bind)

    override fun onReceivedError(url: String, error: String) {
        Logger2.log("onWebError : url = [$url], error = [$error]")
        showErrorSnackbar()
    }

    /**
     * The loader changes only while the fragment is resumed. A page event that arrives at any
     * other time leaves the loader as it is.
     */
    override fun onPageStarted() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            binding.loader.show()
        }
    }

    override fun onPageFinished() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            binding.loader.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type is read here as well, because the listener below needs it. A missing value, or
        // one that is not a LegalDocument, throws.
        val mode = arguments?.getSerializable(TOSViewModel.TOS_MODE) as? LegalDocument
            ?: throw IllegalArgumentException("Failed to extract TosMode from Fragment arguments")
        val event = TosRioEventData(tosAnalytics, mode)
        tosAnalytics.rioSDK.addListener(event)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // Fails fast if the fragment is no longer attached
        requireContext()
        // The client receives this fragment as its WebViewCallbacks, the interface whose methods
        // are overridden above.
        binding.webView.webViewClient = LoggingWebViewClient(this)

        launchRepeatOn(Lifecycle.State.STARTED) {
            // The state starts at Dismiss, which does nothing, so the page loads only after the
            // view model has produced a URL or HTML.
            viewModel.state.collect { state ->
                when (state) {
                    is TosState.Show -> {
                        binding.webView.loadUrl(state.url)
                    }
                    is TosState.ShowHtml -> {
                        // With a null base URL the HTML gets about:blank as its origin. The text
                        // is loaded directly, with no network request for the page itself.
                        binding.webView.loadDataWithBaseURL(null, state.htmlContent, "text/html", "UTF-8", null)
                    }
                    TosState.Hide -> {
                        showErrorSnackbar()
                    }
                    TosState.Dismiss -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * requireView and requireContext throw when the fragment has no view or context, so this must
     * only run while the view exists.
     */
    private fun showErrorSnackbar() {
        PelnenixGenericSnackbar.make(
            requireView(),
            PelnenixGenericSnackbarType.Small(requireContext().getString(R.string.cac_auth_error_general_message)),
            PelnenixGenericSnackbarStyle.Error,
        ).show()
    }
}
