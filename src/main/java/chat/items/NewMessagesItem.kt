package chat.items

import app.chat.ui.ChatListItem

data class NewMessagesItem(
    val newItemIds: Set<String>,
    override val timestamp: Long,
    val messageId: String
) : ChatListItem {
    override val isDismissible: Boolean = false

    override val key: String
        get() = messageId
}
