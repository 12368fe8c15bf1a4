/*
 * Binds a NextActionsItem by setting HorizonThemeContent as the ComposeView content and at once
 * reporting ItemRendered through clickListener.
 */
package app.chat.editor

import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder
import chat.items.NextActionsItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

internal class ComposeItemViewHolder(val binding: ComposeItemBinding) : BaseChatViewHolder<StreamItem>(binding.root) {

    /**
     * The cast throws ClassCastException for any other StreamItem type, so only a NextActionsItem
     * may be routed to this holder.
     */
    override fun bind(item: StreamItem) {
        (item as NextActionsItem?)?.let {

            binding.composeView.setContent {
                HorizonThemeContent(it, this, it).Content()
            }
            clickListener?.invoke(ChatEvent.ItemRendered(it))
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE: Int = hashCode()
    }
}
