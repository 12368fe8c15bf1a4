/*
 * Drives a web-based editor in a WebView through JsBridge. Each method builds a JSON payload,
 * mostly with Gson, and sends it as a named "uic" message. Listeners registered at construction
 * handle the page's onViewerReady, onContentChanged and onPaste events. Every send goes through
 * the nullable webBridge, which BridgeLifecycleObserver clears on destroy, so calls after that are
 * dropped. initEditor chains its work on the init reply: it reports initialisation to the state
 * listener, renders any withheld OCR text, then sets math mode.
 */
package uae.editor

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import app.search.remote.UICInitPayload
import app.webbridge.JsBridge
import app.webbridge.JsListener
import app.webbridge.JsMessage
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel
import com.google.gson.Gson
import org.json.JSONObject
import search.result.InputMode

class KeyboardBridge(val webView: WebView, lifecycle: Lifecycle, editorStateListener: UaeEditorViewModel) {
    /**
     * This is nullable because the lifecycle observer sets it to null on destroy; every send uses
     * a safe call.
     */
    var webBridge: JsBridge? = null

    val stateListener: EditorEventListener = editorStateListener
    /**
     * In this class it is read only by renderOcrText, where non-empty text makes the OCR output
     * start on a new line.
     */
    var currentText: String = ""

    init {
        // The observer is added before the JsBridge exists, which ties the bridge's teardown to
        // this lifecycle.
        lifecycle.addObserver(BridgeLifecycleObserver(this, lifecycle))
        webBridge = JsBridge(webView)
        // The keys are web event names, and each listener receives this bridge so it can call back
        // into it.
        webBridge?.listeners?.put("onViewerReady", EditorStateClearCallback(this))
        webBridge?.listeners?.put("onContentChanged", HtmlResponseListener(this))
        webBridge?.listeners?.put("onPaste", PasteListener(this))
    }

    /**
     * Tells the web interface to clear the current state.
     */
    fun clearEditorState() {
            webBridge?.sendMessage(
                JsMessage(
                    "uicClearEditorState",
                    JSONObject(),
                    null
                )
            )
    }


    /**
     * Requests edtor state HTML.
     */
    fun requestHtmlValue(callback: (String) -> Unit) {
        // The reply is parsed by HtmlValueCallback, which skips the callback when the response has
        // no htmlValue.
        webBridge?.sendMessage(
            JsMessage(
                "uicGetHtmlValue",
                JSONObject(),
                HtmlValueCallback(callback)
            )
        )
    }

    /**
     * Initializes editor state.
     */
    fun initEditor(inputType: InputMode, uicInit: UICInitPayload) {
        // For Photo and Camera input, the text is left out of uicInit and sent after the reply
        // through renderOcrText. For example, Photo with text "x+1" sends an empty init text, then
        // "x+1" through uicRenderOCR.
        val needsOcr = inputType == InputMode.Photo || inputType == InputMode.Camera
        val jsonPayload =
            JSONObject(Gson().toJson(uicInit.withText(if (needsOcr) "" else uicInit.text)))
        webBridge?.sendMessage(
            JsMessage(
                "uicInit",
                jsonPayload,
                object :
                    JsListener {
                    override fun onResult(result: JSONObject) {
                        stateListener.onViewerInitialized()
                        if (needsOcr) {
                            renderOcrText(uicInit.text)
                        }
                        // This is sent on every init, so any mode other than Math explicitly
                        // disables math mode.
                        enableMathMode(inputType == InputMode.Math)
                    }
                })
        )
    }

    /**
     * Enables or disables math mode in the editor.
     */
    fun enableMathMode(enable: Boolean) {
        val jsonPayload =
            JSONObject(Gson().toJson(MathModePayload(enable)))
        webBridge?.sendMessage(
            JsMessage(
                "uicMathModeEnable",
                jsonPayload,
                null
            )
        )
    }

    /**
     * Sends a special key press to the web interface.
     */
    fun sendSpecialKeyPress(payload: MathKeyPayload) {
            webBridge?.sendMessage(
                JsMessage(
                    "uicOnSpecialKeyPress", JSONObject(Gson().toJson(payload)), null
                )
            )
    }

    /**
     * A key of the math keyboard. A caret with no character is sent (and kept on the key) as "pow".
     */
    fun onKeyPressed(key: EditorKey) {
        if (key.id == "caret" && key.character.isNullOrEmpty()) {
            key.id = "pow"
        }
        sendSpecialKeyPress(MathKeyPayload(id = key.id, character = key.character, code = key.code))
    }

    /**
     * Informs the web interface of key presses on the android soft keyboard.
     */
    fun sendAndroidKeyPress(key: String) {
        // Soft-keyboard keys are sent as a DataPayload string, such as "a" or "Backspace", under
        // uicOnAndroidKeyPress.
        val jsonKey = Gson().toJson(DataPayload(key))
        webBridge?.sendMessage(
            JsMessage(
                "uicOnAndroidKeyPress", JSONObject(jsonKey), null
            )
        )
    }

    /**
     * Inserts plain-text into the editor.
     */
    fun renderOcrText(ocrText: String) {
        // With currentText "abc" and OCR text "x", this sends "<br>x"; with an empty currentText,
        // it sends "x".
        val textToRender = if (currentText.isNotEmpty()) "<br>$ocrText" else ocrText
        val jsonPayload = JSONObject(Gson().toJson(TextPayload(textToRender)))
        webBridge?.sendMessage(
            JsMessage(
                "uicRenderOCR",
                jsonPayload,
                null
            )
        )
    }

    /**
     * Adds a line break
     */
    fun sendEnterKey() {
        // Enter uses uicOnKeyPress with a NativePayload, not the Android key press message.
        webBridge?.sendMessage(
            JsMessage(
                "uicOnKeyPress",
                JSONObject(Gson().toJson(NativePayload(key = "Enter"))),
                null
            )
        )
    }

    /**
     * By default the text is wrapped as HTML, so "hi" becomes "<div><p>hi</p></div>"; passing
     * false sends the text unchanged as HTML.
     */
    fun reconstructInput(text: String, isPlainTextRequest: Boolean = true) {
        webBridge?.sendMessage(
            JsMessage(
                "uicReconstructInput",
                JSONObject().put(
                    "html",
                    if (!isPlainTextRequest) text else """<div><p>$text</p></div>"""
                ),
                null
            )
        )
    }

    class HtmlValueCallback constructor(private val callback: (String) -> Unit) : JsListener {
        override fun onResult(result: JSONObject) {
            // The whole result object is mapped onto ContentResponse; a null htmlValue drops the
            // reply without calling back.
            val html = Gson().fromJson(result.toString(), ContentResponse::class.java).htmlValue
            if (html != null) {
                callback.invoke(html)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
