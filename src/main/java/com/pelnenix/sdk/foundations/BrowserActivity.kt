/*
 * An abstract web screen that inflates the browser layout and applies BrowserSettings flags to the
 * progress bar and the orientation. It then sets up the WebView and loads the settings URL or,
 * failing that, the launching intent's data URI, but only if the host passes the configured
 * allow-list. The activity is its own BrowserCallbacks: a page start shows the progress bar, and a
 * page finish fills it to 100, hides it and can copy the page title into the toolbar.
 */
package com.pelnenix.sdk.foundations

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import browser.BrowserChromeClient
import browser.BrowserSettings
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.sdk.impl.R
import com.pelnenix.sdk.ui.PelnenixToolbar
import com.pelnenix.sdk.utils.AnimationUtils
import javax.inject.Inject
import logging.Logger2 as Logger
import webclient.BrowserCallbacks
import webclient.BrowserWebViewClient

abstract class BrowserActivity : Hilt_BrowserActivity(), BrowserCallbacks {

    @Inject
    lateinit var foundationConfiguration: Foundation

    /**
     * Built with its defaults when the activity is constructed and read in onCreate, so a subclass
     * must change these flags before calling super.onCreate for them to take effect.
     */
    val browserSettings = BrowserSettings()
    lateinit var pelnenixToolbar: PelnenixToolbar
    lateinit var pelnenixBrowserWV: WebView
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelnenix_browser_layout)

        // The three views are assigned only here, after setContentView, so initWebView and the
        // page callbacks must not run before this point.
        pelnenixToolbar = findViewById(R.id.browser_toolbar)
        pelnenixBrowserWV = findViewById(R.id.pelnenix_browser)
        progressBar = findViewById(R.id.pelnenix_browser_progressbar)

        browserSettings.apply {
            if (enableTintedProgressBar) {
                progressBar.progressDrawable.setColorFilter(
                    resources.getColor(R.color.horizon_primary), PorterDuff.Mode.SRC_IN
                )
            }

            if (shouldLockOrientation) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }

        initWebView()

        val url = browserSettings.url
        // A URL from the settings wins; otherwise the intent data URI is tried, and with neither
        // nothing is loaded.
        if (url != null) {
            loadUrlIfAllowed(url)
        } else {
            // no configured URL, fall back to the intent's data URI
            intent?.data?.toString()?.let {
                loadUrlIfAllowed(it)
            }
        }
    }

    /** Sets the web view up before its page loads; a screen adds its own page bridges here. */
    protected open fun initWebView() {
        pelnenixBrowserWV.settings.javaScriptEnabled = true
        pelnenixBrowserWV.webViewClient = BrowserWebViewClient(this, this)
        pelnenixBrowserWV.webChromeClient = BrowserChromeClient(this)
    }

    fun loadUrlIfAllowed(urlString: String?) {
        val uri = Uri.parse(urlString)

        val host = getUrlHost(uri)
        val isAllowedDomain = if (!TextUtils.isEmpty(host)) {
            val whiteList = foundationConfiguration.browserActivityDomainsWhiteList
            whiteList.isEmpty() || whiteList.any { host == it }
        } else {
            false
        }

        if (isAllowedDomain) {
            pelnenixBrowserWV.loadUrl(urlString!!)
            pelnenixBrowserWV.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        } else {
            Logger.d("BrowserActivity - Invalid domain: %s", urlString)
            finish()
        }
    }


    private fun getUrlHost(uri: Uri): String? {
        return uri.host
    }

    override fun onPageStarted(view: WebView, url: String) {
        // Alpha is reset because an earlier page finish may have hidden the bar.
        progressBar.visibility = View.VISIBLE
        progressBar.alpha = 1f
    }

    override fun onReceivedError(url: String, error: String) {
        // empty
    }

    override fun onPageFinished(view: WebView, url: String) {
        animateProgress(PROGRESSBAR_ENDING_MARKER)
        // The progress animation above runs on every finish; only the title update depends on this
        // flag.
        if (!browserSettings.enablePageTitle) {
            return
        }

        val title = view.title
        if (title != null) {
            pelnenixToolbar.setTitleWithGenericDesign(title)
        }
    }

    fun animateProgress(progressMarker: Int) {
        // using the Object Animator for smooth progressbar animation
        val progressAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", progressMarker)
        progressAnimator.duration =
            resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        progressAnimator.interpolator = DecelerateInterpolator()

        // Reaching 100 also starts hiding the bar over the short animation time, running alongside
        // the longer fill animation started below.
        if (progressMarker == PROGRESSBAR_ENDING_MARKER) {
            AnimationUtils.hideView(
                progressBar,
                resources.getInteger(android.R.integer.config_shortAnimTime)
            )
        }

        progressAnimator.start()
    }


    override fun onUrlLoadRequested(
        request: BrowserCallbacks.ResourceRequest?, host: BrowserCallbacks.UrlHost, url: String
    ) {
        // default is empty
    }

    override fun onBackPressed() {
        // Back steps through page history only when enableGoBack is on and history exists;
        // otherwise it closes the screen.
        if (browserSettings.enableGoBack && pelnenixBrowserWV.canGoBack()) {
            pelnenixBrowserWV.goBack()
        } else {
            finish()
        }
    }

    companion object {
        const val PROGRESSBAR_STARTING_MARKER = 0
        private const val PROGRESSBAR_ENDING_MARKER = 100
    }
}
