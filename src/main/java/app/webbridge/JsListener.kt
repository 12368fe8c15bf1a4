/*
 * Callback that receives a JSON reply or message from the web bridge.
 */
package app.webbridge

import org.json.JSONObject

fun interface JsListener {
    fun onResult(result: JSONObject)
}
