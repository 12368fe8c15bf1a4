/*
 * Receives the result of the cursor-hiding script and reports the item as rendered. The returned
 * value, null or not, is ignored.
 */
package app.chat.editor

import android.webkit.ValueCallback
import chat.items.UserResponseHtmlItem
import chat.state.ChatEvent

class WebViewValueCallback(private val host: WebEditorViewHolder, private val item: UserResponseHtmlItem) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        host.clickListener?.invoke(ChatEvent.ItemRendered(item))
    }
}
