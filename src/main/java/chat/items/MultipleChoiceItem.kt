package chat.items

import app.chat.ui.ChatListItem
import quiz.MultipleChoiceQuestion

data class MultipleChoiceItem(
    val question: MultipleChoiceQuestion,
    val selectedAnswer: Int?,
    val conversationId: String?,
    var badgeText: String,
    val messageId: String,
    override val timestamp: Long
) : ChatListItem {
    override val key: String
        get() = messageId
}
