/*
 * Hosts a WebView player page: setContent puts the view model into loading, configures the WebView
 * and loads the view model's URL. The view model's playerState then drives which of the loader,
 * web view or error view is visible. On PlayerReady the stored content and full-screen flag go to
 * the page as an init message over a JS bridge. The bridge exists only between onViewCreated and
 * onDestroyView, so setContent must come after the view is created. Page errors, failed init
 * replies and the error view's reload button reach the host through the registered
 * SqnaPlayerCallbacks.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.QnaSqnaWebPlayerBinding
import com.pelnenix.uicomponents.views.ErrorData
import com.pelnenix.uicomponents.views.ErrorView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2 as LogHolder
import org.json.JSONObject
import app.webbridge.JsMessage as BridgeMessage
import app.webbridge.JsListener as BridgeMessageListener
import app.webbridge.JsBridge as WebViewBridge

@AndroidEntryPoint
@SuppressLint("NewApi")
class SqnaWebPlayerFragment : Hilt_SqnaWebPlayerFragment(R.layout.qna_sqna_web_player) {

    /**
     * Non-null only between onViewCreated and onDestroyView; every use goes through ?., so sends
     * and listener registration outside that window do nothing.
     */
    private var bridge: WebViewBridge? = null
    /**
     * Set by setContent; it selects the WebView settings and is also sent in the init payload.
     */
    private var isInFullScreen = false
    private val sqnaPlayerViewModel: SqnaPlayerViewModel by viewModels()
    /**
     * Kept until the PlayerReady state arrives, then sent to the page; it stays empty if
     * setContent was never called.
     */
    private var sqnaContent = ""
    private val binding by viewBinding(QnaSqnaWebPlayerBinding::bind)
    private var callbacks: SqnaPlayerCallbacks? = null

    /**
     * Handles the page's reply to the SQNA_INIT message. It parses the reply into
     * SqnaBridgeInitMessage: success notifies the host, otherwise the error is logged and the
     * error state shown.
     */
    private val messageListener = BridgeMessageListener { jsonObject: JSONObject ->
        val data = Gson().fromJson(jsonObject.toString(), SqnaBridgeInitMessage::class.java)
        if (data.success) {
            callbacks?.onPageLoaded()
        } else {
            LogHolder.log(data.error)
            showErrorState()
        }
    }

    private fun addBridgeListeners() {
        // Only records readiness in the view model; the state change that follows comes through
        // playerState.
        bridge?.listeners?.put(ON_VIEWER_READY_EVENT, BridgeMessageListener {
            sqnaPlayerViewModel.viewerReady = true
        })

        // getString throws JSONException if the event carries no "svg" key.
        bridge?.listeners?.put(ON_SVG_CLICKED_CALLBACK_EVENT, BridgeMessageListener { json ->
            val svg = json.getString(SVG_JSON_NAME)
            val data = SQNAFullScreenData(SQNAImageTypes.SVG, svg)
            openFullScreenImage(data)
        })

        bridge?.listeners?.put(ON_IMAGE_CLICKED_CALLBACK_EVENT, BridgeMessageListener { json ->
            val url = json.getString(URL_JSON_NAME)
            val data = SQNAFullScreenData(SQNAImageTypes.URL, url)
            openFullScreenImage(data)
        })
    }

    private fun initBridge() {
        bridge = WebViewBridge(binding.sqnaWebContainer)
        addBridgeListeners()
    }

    private fun clearBridge() {
        // Emptying the map first means no listener runs on this bridge instance once the view is
        // gone.
        bridge?.listeners?.clear()
        bridge = null
    }

    private fun initPlayerData(content: String, isFullScreen: Boolean) {
        val jsonData = JSONObject()
        jsonData.put(CONTENT, content)
        jsonData.put(IS_FULL_SCREEN, isFullScreen)
        // For example, content "abc" in inline mode sends {"content":"abc","isFullscreen":false}
        // tagged sqnaInit, and the reply goes to messageListener.
        val message = BridgeMessage(SQNA_INIT, jsonData, messageListener)
        bridge?.sendMessage(message)
    }

    private fun initStateListener() {
        // Collection pauses while the fragment's view is below STARTED, so state changes are applied
        // when it starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sqnaPlayerViewModel.playerState.collect { state ->
                when (state) {
                    SqnaPlayerState.Error -> showErrorState()
                    SqnaPlayerState.Loading -> showLoadingState()
                    SqnaPlayerState.PlayerReady -> showPlayerReadyState()
                    // A null state skips only this emission; collection keeps running.
                    null -> return@collect
                }
            }
        }
    }

    private fun openFullScreenImage(data: SQNAFullScreenData) {
        val intent = Intent(requireActivity(), SQNAFullScreenImage::class.java)
        intent.putExtra(SQNA_IMAGE_DATA, data)
        startActivity(intent)
    }

    private fun handleWebviewSettings() {
        // Full screen gets a wide viewport and pinch zoom without on-screen zoom buttons, while
        // inline mode hides both scrollbars; focus is disabled in both modes.
        with(binding.sqnaWebContainer) {
            settings.javaScriptEnabled = true
            focusable = View.NOT_FOCUSABLE
            if (isInFullScreen) {
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
            } else {
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }
        }
    }

    private fun showLoadingState() {
        binding.loader.show()
        binding.sqnaWebContainer.visibility = View.GONE
        binding.sqnaError.visibility = View.GONE
    }

    private fun showPlayerReadyState() {
        binding.loader.hide()
        binding.sqnaWebContainer.visibility = View.VISIBLE
        binding.sqnaError.visibility = View.GONE
        // Each collected PlayerReady sends the init message again with the current content and
        // flag.
        initPlayerData(sqnaContent, isInFullScreen)
    }

    /**
     * Reached from the state collector, from a failed init reply and from main-frame load errors.
     * Each call notifies the host and rebuilds the error view's content.
     */
    internal fun showErrorState() {
        with(binding) {
            sqnaError.isVisible = true
            sqnaWebContainer.isVisible = false
            loader.hide()
        }
        callbacks?.onErrorReceived()

        binding.sqnaError.setContent {
            ErrorView(
                errorData = ErrorData(
                    errorIcon = R.drawable.horizon_ic_that_didnt_worked,
                    title = R.string.uic_didnt_work_title,
                    subTitle = R.string.uic_please_try_again,
                    actionButtonText = R.string.uic_reload
                ),
                onErrorActionButtonClicked = {
                    sqnaPlayerViewModel.onErrorReload()
                    callbacks?.onReloadPage()
                }
            )
        }
    }

    /**
     * Holds a single callback; a later call replaces an earlier one. It is cleared in
     * onDestroyView, so it must be registered again after the view is recreated.
     */
    internal fun addPlayerEventListener(sqnaCallbacks: SqnaPlayerCallbacks) {
        callbacks = sqnaCallbacks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callbacks = null
        clearBridge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBridge()
        initStateListener()
    }

    /**
     * Needs a live view because it uses binding. The WebView settings and client are installed
     * before loadUrl so the first load already uses them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun setContent(content: String, isFullScreen: Boolean = false) {
        sqnaPlayerViewModel.setPlayerLoading()
        sqnaContent = content
        isInFullScreen = isFullScreen
        handleWebviewSettings()
        binding.sqnaWebContainer.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Marks the page as visible in the view model; readiness is decided from view
                // model state, not here.
                sqnaPlayerViewModel.pageLoaded = true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only failures of the main document switch to the error state; failed
                // subresources such as images are ignored.
                if (request?.isForMainFrame == true) {
                    error?.let {
                        LogHolder.log("Received error code : " + it.errorCode)
                        LogHolder.log("Received error description : " + it.description)
                    }
                    showErrorState()
                }
            }
        }

        binding.sqnaWebContainer.loadUrl(sqnaPlayerViewModel.sqnaUrl)
    }

    companion object {
        private const val SVG_JSON_NAME = "svg"
        private const val URL_JSON_NAME = "url"

        const val SQNA_INIT = "sqnaInit"
        const val CONTENT = "content"
        const val IS_FULL_SCREEN = "isFullscreen"
        const val ON_VIEWER_READY_EVENT = "onViewerReady"
        const val SQNA_IMAGE_DATA = "sqna_image_data"
        const val ON_SVG_CLICKED_CALLBACK_EVENT = "svgPreviewClicked"
        const val ON_IMAGE_CLICKED_CALLBACK_EVENT = "imagePreviewClicked"
        /**
         * Takes no arguments; content is supplied later through setContent.
         */
        fun newInstance() = SqnaWebPlayerFragment()
    }
}
