/*
 * Command sent to the web page, with an optional reply listener and its timeout.
 */
package app.webbridge

import org.json.JSONObject

data class JsMessage(
    val command: String,
    val params: JSONObject,
    val listener: JsListener?,
    val timeoutMillis: Long = 30000 // 30 sec
)
