package uae.editor

import app.webbridge.JsListener
import com.google.gson.Gson
import org.json.JSONObject

/** Handles "onPaste": the pasted HTML is tracked through the bridge's stateListener. */
class PasteListener(private val bridge: KeyboardBridge) : JsListener {
    override fun onResult(result: JSONObject) {
        val pasted = Gson().fromJson(result.toString(), ContentResponse::class.java).htmlValue.orEmpty()
        bridge.stateListener.trackPasteTap(pasted)
    }
}
