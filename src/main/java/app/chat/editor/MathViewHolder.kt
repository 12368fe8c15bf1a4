/*
 * Shows an MTCTextAnswerItem in a math view. Bind tags the view with the message id and starts
 * rendering; when rendering ends, onItemBound marks the holder bound, streams the content and
 * reports ItemUpdated.
 */
package app.chat.editor

import android.view.View
import androidx.core.view.isVisible
import chat.adapter.FlowViewHolder
import chat.items.MTCTextAnswerItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.databinding.MathBinding
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import app.chat.ui.StreamItem

internal class MathViewHolder(val binding: MathBinding) : FlowViewHolder<StreamItem>(binding.root) {

    override fun getContentView(): View = binding.mathView

    override fun bind(item: StreamItem) {
        (item as MTCTextAnswerItem?)?.also { answer ->
            with(binding.mathView) {
                tag = answer.messageId
                isVisible = true
                // Registered before setInputText, so the end of that render is routed to
                // onItemBound.
                setRenderListener { onItemBound(answer) }
                setInputText(answer.content, hasMarkdown = answer.hasMarkdown)
            }
        }
    }

    override fun getLoader(): PelnenixLoader = binding.loader

    override fun handlesFlow(flowId: String): Boolean {
        // A tag that is not a String gives null and never matches. For example, the tag "a1"
        // matches only the flowId "a1".
        return (binding.mathView.tag as? String) == flowId
    }

    override fun onItemBound(item: StreamItem) {
        bound = true

        // bound is set for every item, but only an MTCTextAnswerItem streams content and sends
        // ItemUpdated.
        if (item is MTCTextAnswerItem) {
            binding.mathView.streamContent(item.content, item.hasMarkdown)
            clickListener?.invoke(ChatEvent.ItemUpdated(item))
        }
    }
}
