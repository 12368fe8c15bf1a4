/*
 * Shows a web page, named by the launching intent's extras, in a full-screen WebView and closes
 * itself at once if no URL was given. onCreate parses the extras first, and then buildUI inflates
 * the layout, prepares a network error view and installs a WebViewClient before loading the page.
 * The client shows the WebView and hides the progress indicator when a page finishes. On a
 * main-frame error it finishes the activity if dismissal is allowed, and otherwise swaps in the
 * error view. Each navigation is checked by substring against two lists: internal matches load in
 * place, external matches open through an ACTION_VIEW intent, and every other URL is blocked.
 */
package com.pelnenix.sdk.promo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.sdk.R
import com.pelnenix.sdk.utils.UIUtils

import kotlinx.android.synthetic.main.kill_switch.*

class KillSwitchActivity : AppCompatActivity() {

    // Assigned only in parseExtras; buildUI reads it only after parseExtras returned true, so it
    // is initialized by then.
    private lateinit var contentUrl: String
    private var showDismiss: Boolean = false
    // Replaced in parseExtras by the extras value, which is null when the key is absent; a null
    // list simply matches nothing.
    private var internalAllowedSchemes: ArrayList<String>? = ArrayList()
    private var externalAllowedSchemes: ArrayList<String>? = ArrayList()
    private lateinit var errorView: View

    // Returns false when there are no extras or the URL is empty. The two scheme lists may still
    // be null when it returns true.
    private fun parseExtras(extras: Bundle?): Boolean {
        with(extras) {
            return if (this == null) false else {
                contentUrl = getString("kill_switch_url", "")
                showDismiss = getBoolean("show_dismiss", false)
                internalAllowedSchemes = getStringArrayList("internal_allowed_schemes")
                externalAllowedSchemes = getStringArrayList("external_allowed_schemes")
                !TextUtils.isEmpty(contentUrl)
            }
        }
    }

    // Touches a view from the inflated layout, so it must run after setContentView, which buildUI
    // guarantees.
    private fun setupDismiss() {
        if (showDismiss) {
            with(dismissImageView) {
                visibility = View.VISIBLE
                setOnClickListener { onDismissClick() }
            }
        } else {
            dismissImageView.visibility = View.GONE
        }
    }

    private fun onDismissClick() {
        finish()
    }

    // Matches by substring anywhere in the URL, so an entry "mailto:" matches "mailto:a@b". The
    // first match launches the intent and returns true; if view is null, nothing is started but
    // true is still returned.
    private fun openExternalUrl(currentUrl: String, externalSchemes: ArrayList<String>?, view: WebView?): Boolean {
        externalSchemes?.let {
            for (externalUrl in externalSchemes) {
                if (currentUrl.contains(externalUrl)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(currentUrl)
                    view?.context?.startActivity(intent)
                    return true
                }
            }
        }
        return false
    }

    private fun isInternalUrl(currentUrl: String, internalSchemes: ArrayList<String>?): Boolean {
        internalSchemes?.let {
            for (internalUrl in it) {
                if (currentUrl.contains(internalUrl)) return true
            }
        }
        return false
    }

    // Replaces every child of the container with the error view at full size. The dismiss button
    // is re-added but kept hidden, because this path runs only when showDismiss is false.
    private fun showErrorView() {
        killSwitchContainer.removeAllViews()
        killSwitchContainer.addView(errorView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        errorView.visibility = View.VISIBLE
        killSwitchContainer.addView(dismissImageView)
        dismissImageView.visibility = View.GONE
    }

    private fun buildUI() {
        setContentView(R.layout.kill_switch)
        errorView = UIUtils.getNetworkErrorView(this)
        // Gives the error view an opaque white background so nothing behind it shows through.
        errorView.setBackgroundColor(0xFFFFFFFF.toInt())
        errorView.visibility = View.GONE
        setupDismiss()
        progress.visibility = View.VISIBLE
        webViewContainer.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AnalyticsLogger.info("KillSwitchActivity onPageFinished url=$url")
                webViewContainer.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                AnalyticsLogger.e("KillSwitchActivity onReceivedError error=${error}.toString() user can dismiss = $showDismiss url=${request?.url}")
                // Only a failure of the page itself acts; failed sub-resources such as images are
                // only logged.
                if (request?.isForMainFrame == true) {
                    if (showDismiss) finish() else showErrorView()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the string "null", which matches only a list entry
                // contained in "null".
                val url = request?.url.toString()
                val isInternal = isInternalUrl(url, internalAllowedSchemes)
                // Returning false lets the WebView load the URL; true cancels the load. External
                // URLs are handed off first, and unmatched URLs are simply dropped.
                return when {
                    isInternal -> false
                    openExternalUrl(url, externalAllowedSchemes, view) -> true
                    else -> true
                }
            }
        }
        webViewContainer.settings.javaScriptEnabled = true
        // Bypasses the cache so every load fetches the page from the network.
        webViewContainer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewContainer.loadUrl(contentUrl)
    }

    // As a Kotlin object this holds one mutable flag per process, starting at false, that any code
    // can read or set.
    object KillSwitchFlag {
        var flag = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return is needed so buildUI never runs with contentUrl unset.
        if (!parseExtras(intent.extras)) {
            AnalyticsLogger.e("KillSwitchActivity empty intent extras")
            finish()
            return
        }
        buildUI()
    }

    companion object
}
