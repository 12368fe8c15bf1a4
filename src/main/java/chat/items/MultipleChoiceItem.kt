/*
 * Multiple-choice question entry with a nullable index for the chosen answer, keyed by message id.
 */
package chat.items

import app.chat.ui.ChatListItem
import quiz.MultipleChoiceQuestion

data class MultipleChoiceItem(
    val question: MultipleChoiceQuestion,
    val selectedAnswer: Int?,
    val conversationId: String?,
    var badgeText: String,
    val messageId: String,
    val timestamp: Long
) : ChatListItem {
    override val id: Long get() = timestamp
    override val key: String
        get() = messageId
}
