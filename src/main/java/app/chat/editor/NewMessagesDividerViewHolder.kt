/*
 * Binds a NewMessagesItem to a text divider that shows how many new messages there are, then
 * reports ItemRendered.
 */
package app.chat.editor

import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder
import chat.items.NewMessagesItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.DividerBinding

/**
 * Displays the number of new messages as a divider.
 */
internal class NewMessagesDividerViewHolder(val binding: DividerBinding) : BaseChatViewHolder<StreamItem>(binding.root) {

    override fun bind(item: StreamItem) {
        (item as NewMessagesItem?)?.also {
            // The size is passed twice: once to pick the plural form and once as the format
            // argument. With 3 ids, the locale's form for 3 is chosen and shows 3. An empty list
            // is formatted with 0.
            binding.textView.text = binding.textView.context.resources.getQuantityString(
                R.plurals.cht_new_messages_divider,
                it.newItemIds.size,
                it.newItemIds.size
            )
            clickListener?.invoke(ChatEvent.ItemRendered(it))
        }
    }
}
