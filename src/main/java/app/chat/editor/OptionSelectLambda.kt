/*
 * Handles an option tap: copies the item with the new selection and the resource string as its
 * badge, then sends ItemUpdated and OptionClicked.
 */
package app.chat.editor

import chat.items.MultipleChoiceItem
import chat.state.ChatEvent

internal class OptionSelectLambda(

    val stringRes: Int,

    val viewHolder: AiPoweredViewHolder,

    val item: MultipleChoiceItem

) : Function1<Int, Unit> {

    override fun invoke(selected: Int) {

        val optionName = viewHolder.binding.composeView.context?.getString(stringRes).orEmpty()

        item.copy(selectedAnswer = selected).also { updated ->

            updated.badgeText = optionName

            viewHolder.eventListener?.invoke(ChatEvent.ItemUpdated(updated))

            // Correctness compares the choice with correctAnswer: with correctAnswer 2, selecting
            // 2 sends true and selecting 0 sends false.
            viewHolder.eventListener?.invoke(ChatEvent.OptionClicked(optionName, selected == item.question.correctAnswer))

        }

    }

}
