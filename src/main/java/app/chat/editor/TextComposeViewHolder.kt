/*
 * Hosts EditorThemeComposable in a Compose view for an AssistantTextItem, with itself as owner,
 * and sends ItemRendered once the content is set rather than after it draws.
 */
package app.chat.editor

import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import chat.items.AssistantTextItem
import chat.state.ChatEvent

class TextComposeViewHolder(
    private val binding: ComposeItemBinding,
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    companion object {
        // View type id derived from the companion instance
        @JvmField
        val VIEW_TYPE = hashCode()
    }

    override fun bind(item: ChatListItem) {
        // Only a null item returns early; any other type makes the cast throw.
        val textItem = item as AssistantTextItem? ?: return

        binding.composeView.setContent {
            EditorThemeComposable(
                owner = this@TextComposeViewHolder,
                item = textItem,
            )
        }
        clickListener?.invoke(ChatEvent.ItemRendered(textItem))
    }
}
