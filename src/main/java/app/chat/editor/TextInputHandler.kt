/*
 * Turns a tapped link tag into a MarkedTextLinkClicked event carrying the text item's
 * questionUuid, sent through the owner's clickListener.
 */
package app.chat.editor

import chat.items.AssistantTextItem
import chat.state.ChatEvent

class TextInputHandler(
    private val owner: TextComposeViewHolder,
    private val textItem: AssistantTextItem,
) : (String) -> Unit {

    override fun invoke(input: String) {
        owner.clickListener?.invoke(
            ChatEvent.MarkedTextLinkClicked(
                tag = input,
                questionUuid = textItem.questionUuid,
            ),
        )
    }
}
