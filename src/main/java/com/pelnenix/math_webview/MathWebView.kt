package com.pelnenix.math_webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.pelnenix.math_webview.utils.addOnclickToImages
import logging.Logger2
import org.json.JSONObject

/**
 * A WebView that shows HTML with math in it, in the page that [config]'s HTML provider gives, and
 * tells its [RenderListener] when the page has loaded.
 */
@SuppressLint("SetJavaScriptEnabled")
class MathWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    val config: MathWebViewConfig = MathWebViewConfig.Builder().build()

    private var renderListener: RenderListener? = null
    private var imageClickListener: ((String, MathWebViewImageType) -> Unit)? = null
    private var linksClickable = true

    /** The text of the load in progress; null when nothing is being rendered. */
    private var renderingText: String? = null

    init {
        settings.javaScriptEnabled = true
        isVerticalScrollBarEnabled = config.isVerticalScrollbarsEnabled
        isHorizontalScrollBarEnabled = config.isHorizontalScrollbarsEnabled
        if (config.isDebugEnabled) {
            setWebContentsDebuggingEnabled(true)
        }
        addJavascriptInterface(ImageClickBridge(), JS_INTERFACE)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onRenderFinished()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                !linksClickable
        }
    }

    fun setRenderListener(listener: RenderListener?) {
        renderListener = listener
    }

    fun removeRenderListener() {
        renderListener = null
    }

    /**
     * Image taps reach the listener only while one is set.
     */
    fun setOnImageClickListener(listener: ((String, MathWebViewImageType) -> Unit)?) {
        imageClickListener = listener
        config.setImageClickEnabled(listener != null)
    }

    /**
     * Links in the content no longer open anything.
     */
    fun dismissLinksClickable() {
        linksClickable = false
    }

    /**
     * Shows [text] (HTML, possibly with math) with the given text and background colours.
     * The render listener is told once the page has loaded.
     */
    @JvmOverloads
    fun setInputText(
        text: String,
        customization: Customization? = null,
        inputTextColorRes: Int = R.color.horizon_neutral_900,
        backgroundColorRes: Int = R.color.horizon_neutral_000,
        hasMarkdown: Boolean = false,
        bodyStyle: BodyStyle = BodyStyle.NORMAL,
        darkMode: Boolean = false,
    ) {
        renderingText = text
        val background = ContextCompat.getColor(context, backgroundColorRes)
        setBackgroundColor(background)
        // Images always carry the tap handler: callers set the image listener after the text.
        val content = addOnclickToImages(text, "$JS_INTERFACE.onImageClick")
        val style = "body{color:${cssColor(ContextCompat.getColor(context, inputTextColorRes))};" +
            "background-color:${cssColor(background)};font-weight:${bodyStyle.style};}" +
            (if (darkMode) ":root{color-scheme:dark;}" else "") +
            customization?.styles.orEmpty()
        val provider = config.htmlProvider
        val template = provider.getHtmlTemplate(context)
        val head = "<style>$style</style><script>var hasMarkdown=$hasMarkdown;</script>"
        val html = if (!template.isNullOrEmpty() && template.contains("</body>")) {
            template.replaceFirst("</head>", "$head</head>").replaceFirst("</body>", "$content</body>")
        } else {
            "<html><head><meta name=\"viewport\" content=\"width=device-width\"/>$head</head>" +
                "<body>$content</body></html>"
        }
        loadDataWithBaseURL(provider.htmlBaseUrl, html, "text/html", "UTF-8", null)
    }

    /**
     * Shows the newer [text] of an answer that is still streaming in place of the page's body, by
     * script, so the render listener is not told again.
     */
    fun streamContent(text: String, hasMarkdown: Boolean) {
        val content = addOnclickToImages(text, "$JS_INTERFACE.onImageClick")
        evaluateJavascript("hasMarkdown=$hasMarkdown;document.body.innerHTML=${JSONObject.quote(content)};", null)
    }

    /**
     * Stops the load in progress; its render listener is not told.
     */
    fun cancelRendering() {
        renderingText = null
        stopLoading()
    }

    private fun onRenderFinished() {
        val text = renderingText ?: return
        renderingText = null
        val info = RenderInfo().apply {
            renderedHtmlContent = text
            renderedPixelHeight = (contentHeight * resources.displayMetrics.density).toInt()
        }
        renderListener?.onRendered(info)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (config.isLockingHorizontalScrolling && l != 0) {
            scrollTo(0, t)
            return
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    private inner class ImageClickBridge {
        @JavascriptInterface
        fun onImageClick(url: String) {
            val listener = imageClickListener ?: return
            post { listener(url, MathWebViewImageType.URL) }
        }
    }

    companion object {
        private const val JS_INTERFACE = "MathWebViewBridge"

        private fun cssColor(color: Int): String =
            "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},${Color.alpha(color) / 255f})"

        /**
         * Where the results of the page's script evaluations end up: they are only logged.
         */
        @JvmStatic
        fun onEvaluationResult(value: String?) {
            Logger2.forest.d("MathWebView evaluation result: %s", value)
        }
    }
}
