/*
 * Registered for the web "onViewerReady" event; any reply calls the state listener's onClose.
 */
package uae.editor

import app.webbridge.JsListener
import org.json.JSONObject

class EditorStateClearCallback(private val editor: KeyboardBridge) : JsListener {
    override fun onResult(result: JSONObject) {
        editor.stateListener.onClose()
    }
}
