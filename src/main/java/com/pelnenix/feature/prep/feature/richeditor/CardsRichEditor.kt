/*
 * Hosts a card's front and back rich-text editors in one WebView and relays JSON messages between
 * them and the page. Incoming page messages pass through onMessage, which reads params.side and
 * hands the message to the matching SideEditor. That editor dispatches on the message type to the
 * EditorListener callbacks. Outgoing commands go out through sendEvent, which tags the payload
 * with a side. Once the page has loaded, the view fades in and sets ready; until then, setHtml and
 * setImageUrl are dropped rather than queued.
 */
package com.pelnenix.feature.prep.feature.richeditor

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelnenix.sdk.log.Logger
import org.json.JSONObject
import richtext.RichTextFormatValue
import richtext.RichTextWebView
import kotlin.math.abs

class CardsRichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RichTextWebView(context, attrs, defStyleAttr) {

    private val frontEditor = SideEditor("front")
    private val backEditor = SideEditor("back")
    /**
     * Lookup for routing incoming messages; a side value matching neither key is ignored.
     */
    private val editorsBySide = mapOf<String, SideEditor>(
        frontEditor.side to frontEditor,
        backEditor.side to backEditor
    )
    private val scrollCheckEnabled = true
    /**
     * Set only in onPageFinished and never cleared afterwards.
     */
    private var ready = false
    /**
     * Set by onScrollChanged on a mostly vertical scroll and cleared on the next ACTION_UP.
     */
    private var interceptTouch: Boolean = false

    fun getFront(): SideEditor = frontEditor
    fun getBack(): SideEditor = backEditor
    /**
     * Starts as the front editor and changes only when a SELECT message arrives for the other
     * side.
     */
    var selectedEditor: SideEditor = frontEditor
        private set

    var listener: EditorListener? = null

    init {
        // Keeps the view invisible until the page has finished loading.
        alpha = 0.0f
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Fades alpha from 0 to 1 over 300 ms.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener { animation ->
                    alpha = animation.animatedValue as Float
                }
                animator.setDuration(300)
                animator.start()
                // ready is set before onReady, so a listener can call setHtml from that callback
                // without it being dropped.
                ready = true
                listener?.onReady()
            }
        }
    }

    interface EditorListener {
        fun onFocused(editor: SideEditor)
        fun onHtmlChanged(editor: SideEditor, html: String)
        fun onFormatsChanged(editor: SideEditor, formats: List<RichTextFormatValue>)
        fun onSelected(editor: SideEditor)
        fun onReady()
    }


    /**
     * Unlike sendEvent payloads, this payload carries no side field.
     */
    fun setFormat(format: RichTextFormatValue) {
        sendMessage(
            RichEditorCommand.c.name, payload = JSONObject()
                .put("format", format.type)
                .put("value", format.value)
                .put("source", "user")
        )
    }

    fun insertImage(imageUrl: String?, side: String?) {
        sendEvent(
            RichEditorCommand.b, JSONObject()
                .putOpt("imageUrl", imageUrl),
            side
        )
    }

    override fun onMessage(message: JSONObject) {
        val params = message.optJSONObject("params") ?: return
        // optString returns an empty string for a missing key, which matches no editor, so the
        // message is dropped.
        val side = params.optString("side") ?: return
        routeToEditor(side, message)
    }

    private fun routeToEditor(side: String, message: JSONObject) {
        editorsBySide[side]?.handleMessage(message)
    }

    private fun sendEvent(event: RichEditorCommand, payload: JSONObject, side: String?) {
        if (side != null) {
            payload.put("side", side)
        }
        sendMessage(event.name, payload = payload)
    }

    /**
     * ACTION_UP is checked first, so the up event itself no longer asks the parent not to
     * intercept.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            interceptTouch = false
        }
        if (interceptTouch) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // a mostly vertical scroll keeps the parent from intercepting the following touches
        if (scrollCheckEnabled && abs(t - oldt) > abs(l - oldl)) {
            interceptTouch = true
        }
    }

    /**
     * Per-side state and handlers for one editor. side is both the routing key and the value
     * stamped on outgoing payloads.
     */
    inner class SideEditor(val side: String) {

        private var html: String? = null
        private var imageUrl: String? = null

        fun handleMessage(message: JSONObject) {
            // A missing or unparsed type reaches the else branch and is only logged.
            val messageType = message.optString("type", null)?.let { conStr ->
                parseMessageType(conStr)
            }
            // onMessage has already returned when params is absent, so this lookup succeeds on
            // that path.
            val params = message.getJSONObject("params")
            when (messageType) {
                RichEditorMessageType.FOCUS -> handleFocus(params)
                RichEditorMessageType.SELECT -> handleSelect(params)
                RichEditorMessageType.FORMAT -> handleNestedFormat(params)
                RichEditorMessageType.HTML -> handleHtml(params)
                else -> Logger.e("Unhandled rich editor message $messageType")
            }
        }

        fun focus() {
            sendEvent(RichEditorCommand.focus, JSONObject(), side)
        }

        private fun handleNestedFormat(params: JSONObject) {
            val format = params.optJSONObject("format")
            if (format != null) {
                handleFormats(format)
            }
        }

        /**
         * Reads one key per RichTextFormat, named after the constant. Example: an object holding
         * only one constant's name with value "x" yields a one-element list. An object with none
         * of them still reports an empty list.
         */
        private fun handleFormats(params: JSONObject) {
            val formats = RichTextFormat.values().mapNotNull { formatType ->
                val value = params.optString(formatType.name, null)
                if (value != null) {
                    RichTextFormatValue(formatType, value)
                } else null
            }
            listener?.onFormatsChanged(this, formats)
        }

        private fun handleFocus(params: JSONObject) {
            listener?.onFocused(this)
        }

        private fun handleSelect(params: JSONObject) {
            listener?.onSelected(this)
            // The listener runs before the field changes, so inside onSelected selectedEditor
            // still holds the previous editor.
            selectedEditor = this
        }

        private fun handleHtml(params: JSONObject) {
            // A missing "html" key yields an empty string, which clears the cached html and is
            // still reported.
            params.optString("html")?.let {
                html = it
                listener?.onHtmlChanged(this, it)
            }
        }

        fun setHtml(html: String) {
            if (ready.not()) return
            // Skips unchanged html and the case where both values are empty or null, e.g. cached
            // null and new "" sends nothing.
            if (html != this.html && (!TextUtils.isEmpty(this.html) || !TextUtils.isEmpty(html))) {
                // The cache is filled here only when it is still null; after that it changes only
                // through handleHtml.
                if (this.html == null) {
                    this.html = html
                }
                sendEvent(
                    RichEditorCommand.a,
                    JSONObject().put("html", html).putOpt("source", "api"),
                    side
                )
            }
        }

        fun setImageUrl(imageUrl: String?) {
            if (ready.not()) return
            // Repeating the same URL, including null twice, sends nothing.
            if (imageUrl == this.imageUrl) return
            this.imageUrl = imageUrl
            insertImage(imageUrl, side)
        }

    }

}
