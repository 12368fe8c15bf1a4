/*
 * Shows a user's HTML answer in a web view driven through a JsBridge. bind sets up the view,
 * replaces the bridge, registers an "onViewerReady" listener, and loads the local bridge page.
 * When the page is ready, the HTML is sent as "uicInit". After that answer, a script hides the
 * cursor, and its completion callback reports ItemRendered. Each bind rebuilds the bridge.
 */
package app.chat.editor

import android.view.View
import chat.adapter.BaseChatViewHolder
import chat.items.UserResponseHtmlItem
import app.chat.ui.ChatListItem
import app.webbridge.JsBridge
import app.webbridge.JsListener
import app.webbridge.JsMessage
import app.search.remote.UICInitPayload
import com.pelnenix.utils.isDarkModeEnabled
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pelnenix.feature.chat.impl.databinding.SearchAllHeaderBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject

@Instrumented
class WebEditorViewHolder(private val binding: SearchAllHeaderBinding) : BaseChatViewHolder<ChatListItem>(binding.root) {
    
    private var webBridge: JsBridge? = null
    
    override fun getContentView(): View? = binding.webView
    
    /**
     * Handles onViewerReady by sending the html in "uicInit"; once the page answers, the cursor is
     * hidden and the item counts as rendered only after that script completes.
     */
    private fun BridgeInitCallback(host: WebEditorViewHolder, item: UserResponseHtmlItem, html: String): JsListener {
        return object : JsListener {
            override fun onResult(json: JSONObject) {
                val web = host.binding.webView
                // Dark mode is read when the page reports it is ready, not at bind time.
                val payload = UICInitPayload(text = html, placeHolder = "", height = "auto", isDarkModeEnabled = isDarkModeEnabled(web.context))
                host.webBridge?.sendMessage(JsMessage(command = "uicInit", params = JSONObject(GsonInstrumentation.toJson(Gson(), payload)), listener = JsListener {
                    web.evaluateJavascript("document.getElementById('editor01--cursor').style.display = 'none';", WebViewValueCallback(host, item))
                }))
            }
        }
    }
    
    
    override fun bind(item: ChatListItem) {
        val htmlItem = item as UserResponseHtmlItem? ?: return
        // A null html returns before the web view is touched, so the view keeps whatever page it
        // showed last.
        val html = htmlItem.html ?: return
        
        binding.webView.run {
            settings.javaScriptEnabled = true
            focusable = View.NOT_FOCUSABLE
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        
        // Clearing the previous bridge's listeners keeps a recycled holder from acting on a late
        // "onViewerReady" meant for the earlier item.
        webBridge?.listeners?.clear()
        webBridge = JsBridge(binding.webView)
        // The listener is registered before loadUrl, so it is already in place when the new page
        // reports it is ready.
        webBridge!!.listeners["onViewerReady"] = BridgeInitCallback(this, htmlItem, html)
        binding.webView.loadUrl("file:///android_asset/bridge/public/index.html")
        binding.webView.setOnLongClickListener(WebViewLongClick())
    }

    companion object {
        val VIEW_TYPE = hashCode()
    }
}
