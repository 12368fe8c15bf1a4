package app.webbridge

import org.json.JSONObject

/**
 * Default-listener results from postMessage arrive on the WebView's UI thread.
 */
interface JsListener {
    fun onResult(result: JSONObject)
}
