/*
 * Represents a user reply as an optional icon and text with style and follow-up flags, keyed by
 * messageId and identified by timestamp.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.ChatListItem
import java.util.UUID

data class UserResponseItem(
    val icon: Int? = null,
    val text: String? = null,
    val isStyleRequired: Boolean? = false,
    val isFollowUpQuestion: Boolean = false,
    val messageId: String = UUID.randomUUID().toString(),
    val timestamp: Long = System.currentTimeMillis(),
) : ChatListItem {
    override val key: String
        get() = messageId
    override val id: Long
        get() = timestamp
    override val initialStyle: AnswerState
        get() = status
    /**
     * Fixed at End for every instance, and copy cannot change it.
     */
    val status : AnswerState = AnswerState.End
}
