/*
 * Binds an AlsaLorItem by composing SimilarContentThemeContent into the ComposeView and reporting
 * ItemRendered.
 */
package app.chat.editor

import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder
import chat.items.AlsaLorItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

/**
 * Displays the list of similar content.
 */
internal class ListItemViewHolder(val binding: ComposeItemBinding) : BaseChatViewHolder<StreamItem>(binding.root) {

    /**
     * Items whose similarContent is null are skipped, so no content is set and no ItemRendered is
     * sent. Any other StreamItem type throws ClassCastException.
     */
    override fun bind(item: StreamItem) {
        (item as AlsaLorItem?)?.takeIf { it.similarContent != null }?.let {
            binding.composeView.setContent { SimilarContentThemeContent(this, it).Content() }
            clickListener?.invoke(ChatEvent.ItemRendered(it))
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE: Int = hashCode()
    }
}
