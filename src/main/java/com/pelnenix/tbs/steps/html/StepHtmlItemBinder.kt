/*
 * Renders HTML solution steps in a WebView and sizes each cell from a height that the page script
 * reports back. prepareForRecycler hides the view. It installs a new JavaScriptInterface under the
 * Bridge name, bound to the current holder and model, and sizes the view from a cached height or
 * the minimum. putContentToView fills the HTML template and loads it. When the script calls
 * rendered, onWebItemFinishLoading hides the shimmer, fades the WebView in, caches the height by
 * step id and animates the view to its new size. The cache belongs to this binder, so a step bound
 * again reuses its last reported height.
 */
package com.pelnenix.tbs.steps.html

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.camera.R
import com.pelnenix.tbs.models.local.Content
import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.repository.steps.StepsRepository
import com.pelnenix.tbs.screens.solutions.StepViewListAdapter
import com.pelnenix.tbs.steps.StepCellItemBinder
import com.pelnenix.tbs.steps.StepHeightCacheProvider
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.utils.Utils
import com.pelnenix.utils.ui.AlphaUtil
import com.pelnenix.utils.ui.ResizeUtil

import java.lang.ref.WeakReference

import kotlin.math.max

import analytics.TbsAnalytics

import display.ScreenMetrics

private const val RELEASE = "release"
/**
 * Name under which JavaScriptInterface is exposed to the page; it is removed and added again on
 * each prepareForRecycler.
 */
private const val JAVASCRIPT_BRIDGE = "Bridge"

class StepHtmlItemBinder(
    stepViewListAdapter: StepViewListAdapter,
    stepsRepository: StepsRepository,
    tbsAnalytics: TbsAnalytics
) : StepCellItemBinder<StepHtmlCellModel, StepHtmlItemBinder.StepHtmlViewHolder>(
    stepViewListAdapter,
    stepsRepository,
    tbsAnalytics
) {
    /**
     * Keeps the holder and model it was created with, so a rendered call reports for that model.
     */
    class JavaScriptInterface(
        stepHtmlItemBinder: StepHtmlItemBinder,
        val holder: StepHtmlViewHolder,
        val model: StepHtmlCellModel
    ) {

        /**
         * Weak, so the bridge object held by the WebView does not keep the binder alive; if the
         * binder is gone the callback is dropped.
         */
        private val binder: WeakReference<StepHtmlItemBinder> = WeakReference(stepHtmlItemBinder)

        // Called by the page script once the content is rendered; handled on the main thread.
        @JavascriptInterface
        fun rendered(height: Int, top: Int) {
            Handler(Looper.getMainLooper()).post {
                // Only top is scaled by ScreenMetrics.density; for example, top 10 with density 2
                // becomes 20. height is passed unscaled and converted later.
                binder.get()?.onWebItemFinishLoading(holder, model, (top * ScreenMetrics.density).toInt(), height)
            }
        }
    }

    /**
     * Heights in pixels keyed by step id, written on each render and read by
     * getWebViewExpectedHeight.
     */
    private val stepHeightCacheProvider = StepHeightCacheProvider()

    inner class StepHtmlViewHolder(itemView: View) :
        StepCellItemBinder<StepHtmlCellModel, StepHtmlViewHolder>
        .StepCellViewHolder<StepHtmlCellModel>(itemView) {

        val webView: TouchableWebView

        init {
            webView = itemView.findViewById<TouchableWebView>(R.id.solution_step_web_view)
                .apply {
                    val webSettings = settings
                    webSettings.allowFileAccess = true

                    webSettings.javaScriptEnabled = true

                    // Uses cached resources whenever present, even expired ones, and only
                    // otherwise goes to the network.
                    webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false

                    isFocusable = false

                    webChromeClient = object : WebChromeClient() {
                        override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                            AnalyticsLogger.log(
                                "StepViewHtml:onConsoleMessage - [%s] ",
                                cm.message()
                            )
                            // Marks the console message as handled after it is sent to the
                            // analytics log.
                            return true
                        }
                    }

                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            AnalyticsLogger.log("StepViewHtml:createWebView:onPageFinished - native call")
                        }
                    }
                }
            // This is a process-wide WebView setting, applied again each time a holder is created.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    override fun canBindData(item: Any?): Boolean = item is StepHtmlCellModel

    override fun createViewHolder(parent: ViewGroup): StepHtmlViewHolder {
        val view =
            inflate(parent, R.layout.cell_solution_step_html)
        return StepHtmlViewHolder(view)
    }

    override fun prepareForRecycler(holder: StepHtmlViewHolder, model: StepHtmlCellModel) {
        holder.webView.run {
            // Hides the view and stops any running fade so the previous step's page is not shown
            // while the new one loads.
            holder.resetWebView()
            removeJavascriptInterface(JAVASCRIPT_BRIDGE)
            addJavascriptInterface(JavaScriptInterface(this@StepHtmlItemBinder, holder, model), JAVASCRIPT_BRIDGE)
            // Sizes the view at once from the cached height, or the minimum for a step not yet
            // rendered, before the page reports back.
            updateWebViewSize(holder, model, false)
        }
    }

    private fun onWebItemFinishLoading(holder: StepHtmlViewHolder, model: StepHtmlCellModel, top: Int, height: Int) {
        hideShimmerAnimation(holder)
        holder.showWebViewAnimated()
        onViewFinishedLoad(holder, top)

        // Caches the height before resizing, because updateWebViewSize reads it back from the
        // cache.
        stepHeightCacheProvider.putCachedHeight(model.stepContent.stepId, height.dpToPx(holder.itemView.context))
        updateWebViewSize(holder, model, true)
    }

    override fun putContentToView(
        holder: StepHtmlViewHolder,
        content: StepContent<out Content<*>>?,
        model: StepHtmlCellModel
    ) {
        (content as? StepContent.HTMLStepContent)?.let {
            holder.loadHtmlContent(it)
        }
    }

    private fun StepHtmlViewHolder.loadHtmlContent(content: StepContent.HTMLStepContent) {
        // The template is used as a format string with the step's HTML as its argument, so the
        // content object must be a String or the cast throws.
        val htmlContentBuilder = String.format(
            Utils.getStepHtmlTemplates(
                webView.context
            ), content.content.contentObject as String
        )
        // Relative references in the template resolve against the given base URL.
        webView.loadDataWithBaseURL(
            "http://localhost",
            htmlContentBuilder,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun StepHtmlViewHolder.resetWebView() {
        webView.run {
            visibility = View.INVISIBLE
            alpha = 0f
            // Alpha starts at 0 so showWebViewAnimated fades in from transparent, and a fade still
            // running from an earlier bind is cancelled.
            AlphaUtil.cancelAlphaAnimation(webView)
        }
    }

    private fun updateWebViewSize(
        holder: StepHtmlViewHolder,
        model: StepHtmlCellModel,
        animated: Boolean
    ) = holder.webView.run {

        val expectedHeight = getWebViewExpectedHeight(context, model)
        // Resizing is animated only after the real height is reported; the first sizing in
        // prepareForRecycler is immediate.
        if (animated) {
            ResizeUtil.resizeViewAnimated(this, expectedHeight)
        } else {
            ResizeUtil.resizeView(this, expectedHeight)
        }
    }

    private fun getWebViewExpectedHeight(context: Context, model: StepHtmlCellModel): Int {
        val minHeight = getWebviewMinHeight(context)
        // Never smaller than min_webview_height: with a 200 px minimum, a cached 150 gives 200, a
        // cached 600 gives 600, and an uncached step gives 200.
        return if (stepHeightCacheProvider.isCached(model.stepContent.stepId))
            max(stepHeightCacheProvider.getCachedHeight(model.stepContent.stepId), minHeight) else minHeight
    }

    private fun getWebviewMinHeight(context: Context) =
        context.resources.getDimensionPixelSize(R.dimen.min_webview_height)

    private fun StepHtmlViewHolder.showWebViewAnimated() = webView.run {
        // Made visible before fading, since resetWebView left it INVISIBLE with alpha 0.
        visibility = View.VISIBLE
        AlphaUtil.showViewAnimated(this)
    }
}
