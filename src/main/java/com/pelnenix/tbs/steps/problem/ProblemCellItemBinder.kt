/*
 * Shows a problem as HTML in a WebView inside a list cell, collapsed to a fixed height with a
 * "show more" control when the content is taller. Binding resets the WebView, adds a JavaScript
 * bridge and loads the filled template. The page then calls rendered(), which moves to the main
 * thread, hides the shimmer, fades the WebView in and records the content height. That height is
 * stored in expandedHeight, one field on the binder shared by every holder, and it drives both the
 * button and the blur overlay.
 */
package com.pelnenix.tbs.steps.problem

import analytics.TbsAnalytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pelnenix.tbs.screens.solutions.StepViewListAdapter
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.utils.Utils
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.utils.ui.AlphaUtil
import com.pelnenix.utils.ui.ResizeUtil
import io.supercharge.shimmerlayout.ShimmerLayout
import java.lang.ref.WeakReference
import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

/**
 * The name under which the page's script reaches ProblemJSInterface, for example as
 * Bridge.rendered(title, height).
 */
private const val JAVASCRIPT_BRIDGE = "Bridge"
/**
 * The base URL for the loaded HTML; relative links in the template resolve against it.
 */
private const val LOCALHOST = "http://localhost"
private const val RELEASE = "release"
private const val SHOW_MORE_BUTTON_DEBOUNCE_TIME = 500L

class ProblemCellItemBinder(stepViewListAdapter: StepViewListAdapter, private val tbsAnalytics: TbsAnalytics) :
    ItemBinder<ProblemCellModel, ProblemCellItemBinder.ProblemViewHolder>() {

    /**
     * The content height in pixels from the last render callback. It is 0 until one arrives, and 0
     * always counts as "not taller than collapsed".
     */
    private var expandedHeight: Int = 0

    /**
     * The adapter is held weakly, so this binder does not keep it alive.
     */
    private val weakAdapter = WeakReference(stepViewListAdapter)

    override fun canBindData(model: Any) = model is ProblemCellModel

    override fun createViewHolder(parent: ViewGroup): ProblemViewHolder {
        val view = inflate(parent, R.layout.adapter_problem_cell)
        return ProblemViewHolder(view)
    }

    override fun bindViewHolder(holder: ProblemViewHolder, model: ProblemCellModel) {
        // Once a model has rendered, later binds of it skip the reset and reload entirely. Only
        // the model flag is checked, not which holder is being bound.
        if (model.alreadyRendered) {
            return
        }

        setOnClickListener(holder)

        resetWebView(holder)

        addJavascriptBridge(holder, model)

        loadContentToWebView(holder, model)
    }

    private fun setOnClickListener(holder: ProblemViewHolder) {
        holder.itemView.setOnClickListener(ProblemWeakOnClickListener(weakAdapter, holder))
    }

    private fun addJavascriptBridge(holder: ProblemViewHolder, model: ProblemCellModel) {
        with(holder.webView) {
            // Removing the bridge first means a rebound holder carries one bridge bound to the
            // current model, not to the previous one.
            removeJavascriptInterface(JAVASCRIPT_BRIDGE)
            addJavascriptInterface(ProblemJSInterface(this@ProblemCellItemBinder, holder, model), JAVASCRIPT_BRIDGE)
        }
    }

    private fun resetWebView(holder: ProblemViewHolder) {
        with(holder.webView) {
            isInvisible = true
            alpha = 0f
            AlphaUtil.cancelAlphaAnimation(this)
        }

        // Clearing the height before collapsing makes the blur check inside collapseWebView hide
        // the blur until the new page reports its height.
        expandedHeight = 0
        collapseWebView(holder, animated = false)
    }

    private fun loadContentToWebView(holder: ProblemViewHolder, model: ProblemCellModel) {
        showShimmerAnimation(holder)

        with(holder.webView) {
            // The template's format specifiers are filled with problemData. A null template throws
            // a NullPointerException.
            val data = String.format(Utils.getProblemHTMLTemplates()!!, model.problemData)
            loadDataWithBaseURL(LOCALHOST, data, "text/html", "UTF-8", null)
        }
    }

    private fun showShimmerAnimation(holder: ProblemViewHolder) {
        with(holder.shimmerLayout) {
            isVisible = true
            startShimmerAnimation()
        }
    }

    private fun setShowMoreButtonIfNeeded(holder: ProblemViewHolder) {
        with(holder) {
            // The button appears only when the content is taller than the collapsed height. For
            // example, with a collapsed height of 300 px and expandedHeight of 450, it shows, and
            // tapping it grows the WebView to 450.
            if (expandedHeight <= getWebViewMinHeight(itemView.context)) {
                showMore.isVisible = false
            } else {
                showMore.isVisible = true
                // The click handler is registered again on every render, with a 500 ms debounce.
                // Expanding hides both the button and the blur.
                showMore.clickWithDebounce(SHOW_MORE_BUTTON_DEBOUNCE_TIME) {
                    expandWebView(holder, animated = true)
                    tbsAnalytics.trackShowMoreClicked()
                }
            }
        }
    }

    private fun hideShimmerAnimation(holder: ProblemViewHolder) {
        with(holder.shimmerLayout) {
            stopShimmerAnimation()
            isInvisible = true
        }
    }

    private fun showWebViewAnimated(holder: ProblemViewHolder) {
        AlphaUtil.showViewAnimated(holder.webView)
        holder.webView.isVisible = true
    }

    private fun expandWebView(holder: ProblemViewHolder, animated: Boolean) {
        if (animated) {
            ResizeUtil.resizeViewAnimated(holder.webView, expandedHeight)
        } else {
            ResizeUtil.resizeView(holder.webView, expandedHeight)
        }

        holder.showMore.isVisible = false

        // The 12 dp bottom margin applies only while expanded; collapseWebView sets it back to 0.
        holder.webContainer.setMarginBottom(bottomMarginDp = 12f)
        hideMoreContentBlur(holder)
    }

    private fun collapseWebView(holder: ProblemViewHolder, animated: Boolean) {
        if (animated) {
            ResizeUtil.resizeViewAnimated(holder.webView, getWebViewMinHeight(holder.webView.context))
        } else {
            ResizeUtil.resizeView(holder.webView, getWebViewMinHeight(holder.webView.context))
        }

        holder.showMore.text = holder.webView.context.getText(R.string.tbs_show_more)
        holder.webContainer.setMarginBottom(bottomMarginDp = 0f)
        showMoreContentBlurIfNeeded(holder)
    }

    /**
     * The collapsed height: the dimension resource converted to whole pixels.
     */
    private fun getWebViewMinHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.tbs_problem_max_height)

    private fun onWebItemFinishLoading(holder: ProblemViewHolder, model: ProblemCellModel, height: Int) {
        hideShimmerAnimation(holder)
        showWebViewAnimated(holder)

        // The page reports its height in dp, and it is converted to pixels before it is compared
        // with the collapsed height.
        expandedHeight = height.toFloat().dpToPx(holder.itemView.context)
        setShowMoreButtonIfNeeded(holder)
        showMoreContentBlurIfNeeded(holder)

        // Setting this makes any later bind of this model return early in bindViewHolder.
        model.alreadyRendered = true
    }

    /**
     * Sets the bottom margin of the View.
     *
     * @param bottomMarginDp bottom margin in dp.
     */
    private fun View.setMarginBottom(bottomMarginDp: Float) {
        val params = layoutParams
        // A view whose layout params carry no margins is left unchanged.
        if (params !is ViewGroup.MarginLayoutParams) return

        val newMargin = bottomMarginDp.dpToPx(context)
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            newMargin,
        )
    }

    private fun showMoreContentBlurIfNeeded(holder: ProblemViewHolder) {
        with(holder) {
            // The blur overlay is shown only while the content is cut off by the collapsed height.
            if (expandedHeight <= getWebViewMinHeight(itemView.context)) {
                hideMoreContentBlur(holder)
            } else {
                webViewBlur.isVisible = true
            }
        }
    }

    private fun hideMoreContentBlur(holder: ProblemViewHolder) {
        holder.webViewBlur.isVisible = false
    }

    class ProblemViewHolder(itemView: View) : ItemViewHolder<ProblemCellModel>(itemView) {
        val webView: TouchableWebView
        val shimmerLayout: ShimmerLayout
        val showMore: TextView
        val webViewBlur: ImageView
        val webContainer: FrameLayout

        init {
            // This is a static WebView setting, so it turns off content debugging for every
            // WebView in the process each time a holder is created.
            WebView.setWebContentsDebuggingEnabled(false)
            webView = itemView.findViewById<TouchableWebView>(R.id.problem_web_view).apply {
                settings.apply {
                    allowFileAccess = true
                    javaScriptEnabled = true
                    // Cached resources are used even when expired, and the network is used only
                    // when nothing is cached.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }

                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                isFocusable = false

                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            }
            shimmerLayout = itemView.findViewById(R.id.problem_shimmer_layout)
            showMore = itemView.findViewById(R.id.problem_show_more_tv)
            webViewBlur = itemView.findViewById(R.id.web_view_blur)
            webContainer = itemView.findViewById(R.id.web_view_table_wrapper_container)
        }
    }

    @Suppress("NestedBlockDepth")
    class ProblemJSInterface(problemItemBinder: ProblemCellItemBinder, val holder: ProblemViewHolder, val model: ProblemCellModel) {
        private val binder: WeakReference<ProblemCellItemBinder> = WeakReference(problemItemBinder)

        /**
         * Without this annotation, the page's script cannot call the method.
         */
        @JavascriptInterface
        fun rendered(title: Int, height: Int) {
            // Called from the WebView's JS thread; the work is moved to the main thread and
            // only done while the binder is still alive.
            Handler(Looper.getMainLooper()).post {
                // A callback that arrives after the binder is collected does nothing.
                binder.get()?.onWebItemFinishLoading(holder, model, height)
            }
        }
    }

    class ProblemWeakOnClickListener(private val weakAdapter: WeakReference<StepViewListAdapter>, holder: ProblemViewHolder) :
        View.OnClickListener {
        private val weakHolder = WeakReference(holder)

        /**
         * The click is forwarded only while both the holder and the adapter are still reachable.
         */
        override fun onClick(view: View) {
            with(weakAdapter) {
                val adapter = this.get()

                weakHolder.get()?.let {
                    adapter?.onProblemClicked()
                }
            }
        }
    }
}
