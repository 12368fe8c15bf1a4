/*
 * Binds a question-status item into a Compose view that shows AnswerProgressContent, routes edit
 * actions back through QnaEditForwarder, and then reports the item as rendered.
 */
package app.chat.editor

import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import chat.items.QuestionStatusItem
import chat.state.ChatEvent
import chat.state.SuggestedAction
import app.chat.items.AnswerProgressContent
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

class QnaItemVH(
    val binding: ComposeItemBinding
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    override fun bind(item: ChatListItem) {
        // Only a null item returns early; an item of any other type makes the cast throw.
        val itemInfo = item as QuestionStatusItem? ?: return


        var keyPressCallback: (SuggestedAction.EditMtcQna) -> Unit = QnaEditForwarder(this)


        binding.composeView.setContent {
            HorizonTheme { AnswerProgressContent(itemInfo, keyPressCallback) }
        }

        // Sent right after the content is handed to the view, without waiting for composition.
        clickListener?.invoke(ChatEvent.ItemRendered(itemInfo))


    }



    companion object {
        // View type derived from the companion's identity hash
        @JvmField
        val DEFAULT_VIEW_TYPE = hashCode()
    }
}
