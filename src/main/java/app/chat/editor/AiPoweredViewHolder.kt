/*
 * Binds a MultipleChoiceItem into a ComposeView as a themed MultipleChoiceMessage. Choosing an
 * option sends an updated copy of the item and an answer event through clickListener. The same
 * string resource serves as the header title and the badge text.
 */
package app.chat.editor

import app.chat.items.MultipleChoiceMessage
import app.chat.ui.StreamItem
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import com.pelnenix.uicomponents.horizon.HorizonTheme
import chat.adapter.BaseChatViewHolder
import chat.items.MultipleChoiceItem
import chat.state.ChatEvent

internal class AiPoweredViewHolder(val binding: ComposeItemBinding) : BaseChatViewHolder<StreamItem>(binding.root) {

    override fun bind(item: StreamItem) {
        (item as MultipleChoiceItem?)?.let {
            binding.composeView.setContent {
                HorizonTheme {
                    val onOptionSelect: (Int) -> Unit = { option: Int ->
                        val optionName = binding.composeView.context?.getString(R.string.cht_ai_powered).orEmpty()
                        it.copy(selectedAnswer = option).let { newItem ->
                            newItem.badgeText = optionName
                            clickListener?.invoke(ChatEvent.ItemUpdated(newItem))
                            // Sent after ItemUpdated. Correctness compares the choice with
                            // correctAnswerIndex: with index 1, choosing 1 sends true and choosing
                            // 3 sends false.
                            clickListener?.invoke(ChatEvent.PracticeViewItemClicked(optionName, option == it.question.correctAnswerIndex))
                        }
                    }

                    MultipleChoiceMessage(
                        multipleChoiceQuestion = it.question,
                        selectedIndex = it.selectedAnswer,
                        itemId = it.messageId,
                        titleResId = R.string.cht_ai_powered,
                        onItemSelected = onOptionSelect
                    )
                }
                // This sits inside setContent, so it fires when the content composes rather than
                // directly from bind.
                clickListener?.invoke(ChatEvent.ItemRendered(it))
            }
        }
    }

    companion object {
        /**
         * Taken from the companion object's hashCode(), so it is fixed once per process rather
         * than being a literal.
         */
        @JvmField
        val VIEW_TYPE: Int = hashCode()
    }
}
