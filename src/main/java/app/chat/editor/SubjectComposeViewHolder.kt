/*
 * Hosts EditorWebThemeComposable in a Compose view for a SubjectConfirmationItem, passing itself
 * as owner, and reports ItemRendered right after setting the content.
 */
package app.chat.editor

import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import chat.items.SubjectConfirmationItem
import chat.state.ChatEvent

class SubjectComposeViewHolder(
    private val binding: ComposeItemBinding,
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    companion object {
        // View type id derived from the companion instance
        @JvmField
        val VIEW_TYPE = hashCode()
    }

    override fun bind(item: ChatListItem) {
        // A null item returns early; a non-null item of another type makes the cast throw.
        val subjectItem = item as SubjectConfirmationItem? ?: return

        binding.composeView.setContent {
            EditorWebThemeComposable(
                owner = this@SubjectComposeViewHolder,
                item = subjectItem,
            )
        }
        clickListener?.invoke(ChatEvent.ItemRendered(subjectItem))
    }
}
