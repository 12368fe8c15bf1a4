package app.webbridge

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class JsBridge(view: WebView) {

    val listeners = ConcurrentHashMap<String, JsListener>()
    private val callbacks = ConcurrentHashMap<String, ListenerWrapper>()
    /**
     * Held weakly so the bridge does not keep the WebView alive; sends after it is collected do
     * nothing.
     */
    private val webViewRef = WeakReference(view)

    init {
        WebView.setWebContentsDebuggingEnabled(false)
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(JsBridgeInterface(), "ANDROID_PELNENIX_BRIDGE")
    }

    fun sendMessage(message: JsMessage) {
        val id = UUID.randomUUID().toString()

        val payload = JsEnvelope(type = message.command, id = id, params = message.params)
        message.listener?.let { listener ->
            val timeout = message.timeoutMillis
            // Stale entries are pruned only here, when a message with a listener is sent.
            val currentTime = System.currentTimeMillis()
            // drop callbacks whose timeout has expired
            callbacks
                .filterValues { it.timestamp < currentTime - it.timeoutMillis }
                .forEach { (key, _) ->
                    callbacks.remove(key)
                }
            // Keyed by the same id that goes out in the envelope.
            callbacks[id] = ListenerWrapper(
                timestamp = currentTime,
                timeoutMillis = timeout,
                listener = listener
            )
        }

        // The envelope's toString is its JSON text, inserted as an object literal argument.
        val query = "PELNENIX_BRIDGE.execute($payload)"
        webViewRef.get()?.evaluateJavascript(query, JsResultCallback())
    }

    fun notifyDefaultListener(json: JSONObject) {
        if (listeners.containsKey(DEFAULT_LISTENER_KEY)) {
            listeners[DEFAULT_LISTENER_KEY]?.onResult(json)
        }
    }

    /**
     * Receives what PELNENIX_BRIDGE.execute returns: a reply that carries the id of a message sent
     * with a listener goes to that listener, once.
     */
    inner class JsResultCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            val json = value?.takeIf { it.startsWith("{") }?.let(::JSONObject) ?: return
            callbacks.remove(json.optString("id"))?.listener?.onResult(json)
        }
    }

    inner class JsBridgeInterface {

        @JavascriptInterface
        fun postMessage(message: String) {
            // A malformed message string makes JSONObject throw here, before anything is posted.
            val json = JSONObject(message)
            // Delivery is moved onto the view's UI thread and skipped once the view is gone. The
            // listener registered for the message's type ("onViewerReady"...) gets it, else the default one.
            webViewRef.get()?.post {
                listeners[json.optString("type")]?.onResult(json) ?: notifyDefaultListener(json)
            }
        }
    }

    class JsEnvelope(
        type: String,
        id: String?,
        params: JSONObject
    ) : JSONObject() {
        init {
            put("type", type)
            put("id", id)
            put("params", params)
        }
    }

    companion object {
        const val DEFAULT_LISTENER_KEY = "DEFAULT_GLOBAL_LISTENER"
        const val CALLBACK_KEY = "CALLBACK"
    }
}
