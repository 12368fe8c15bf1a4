package uae.editor

import app.webbridge.JsListener
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Handles "onContentChanged": the new HTML becomes the bridge's currentText and goes to the
 * bridge's stateListener. A message without htmlValue is dropped.
 */
class HtmlResponseListener(private val bridge: KeyboardBridge) : JsListener {
    override fun onResult(result: JSONObject) {
        val html = Gson().fromJson(result.toString(), ContentResponse::class.java).htmlValue ?: return
        bridge.currentText = html
        bridge.stateListener.onHtmlReady(html)
    }
}
