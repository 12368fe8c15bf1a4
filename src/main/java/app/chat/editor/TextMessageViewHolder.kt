/*
 * Binds a FeedbackReasonItem by composing ReasonsContent from its text and reasons inside
 * HorizonTheme, forwarding the content's events to clickListener. It reports ItemRendered once per
 * bind, from outside the composition.
 */
package app.chat.editor

import app.chat.items.ReasonsContent
import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder
import chat.items.FeedbackReasonItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class TextMessageViewHolder(val binding: ComposeItemBinding) : BaseChatViewHolder<StreamItem>(binding.root) {

    override fun bind(item: StreamItem) {
        (item as FeedbackReasonItem?)?.let {
            binding.composeView.setContent {
                HorizonTheme {
                    // clickListener is read each time an event fires, so a listener set after bind
                    // still receives the events.
                    ReasonsContent(it.text, it.reasonsList) { event ->
                        clickListener?.invoke(event)
                    }
                }
            }
            clickListener?.invoke(ChatEvent.ItemRendered(it))
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE: Int = hashCode()
    }
}
