/*
 * Marker entry carrying a set of item ids, keyed by message id, and it can never be dismissed.
 */
package chat.items

import app.chat.ui.ChatListItem

data class NewMessagesItem(
    val newItemIds: Set<String>,
    val timestamp: Long,
    val messageId: String
) : ChatListItem {
    override val id: Long get() = timestamp
    override val isDismissible: Boolean = false

    override val key: String
        get() = messageId
}
