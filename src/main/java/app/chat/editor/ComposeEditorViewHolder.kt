/*
 * Binds a chat row that shows an error in a Compose view. bind renders the error inside
 * HorizonTheme with a retry click that sends TryAgain, then reports ItemRendered for the same
 * item.
 */
package app.chat.editor

import chat.adapter.BaseChatViewHolder
import chat.items.ErrorItem
import app.chat.items.renderError
import chat.state.ChatEvent
import app.chat.ui.ChatListItem
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

class ComposeEditorViewHolder(private val binding: ComposeItemBinding) : BaseChatViewHolder<ChatListItem>(binding.root) {
    
    override fun bind(item: ChatListItem) {
        // A non-null item that is not an ErrorItem makes this cast throw ClassCastException, so
        // this holder expects only error items.
        val errorItem = item as ErrorItem?
        binding.composeView.setContent {
            com.pelnenix.uicomponents.horizon.HorizonTheme {
                errorItem?.let { renderError(item = it, onClick = { clickListener?.invoke(ChatEvent.TryAgain(it)) }) }
            }
        }
        errorItem?.let { clickListener?.invoke(ChatEvent.ItemRendered(it)) }
    }

    companion object {
        /**
         * hashCode() here is the companion object's own hash, so the view type stays the same
         * within one run of the app.
         */
        val VIEW_TYPE = hashCode()
    }
}
