/*
 * Text answer entry keyed by its message id, with the timestamp as the list id.
 */
package chat.items

import app.chat.ui.ChatListItem

data class MTCTextAnswerItem(
    val content: String,
    val hasMarkdown: Boolean,
    val messageId: String,
    val timestamp: Long
) : ChatListItem {
    override val id: Long get() = timestamp
    override val key: String
        get() = messageId

    override fun isSameInstance(other: ChatListItem?): Boolean {
        // Content is compared as well, so changed text for the same message counts as a new
        // instance.
        return other is MTCTextAnswerItem && isSameItem(other) && other.content == content
    }
}
