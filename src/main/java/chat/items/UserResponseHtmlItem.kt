/*
 * Represents a user reply given as optional HTML, keyed by messageId and ordered by timestamp,
 * both generated when not passed.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.ChatListItem
import java.util.UUID

data class UserResponseHtmlItem(
    val html: String? = null,
    val messageId: String = UUID.randomUUID().toString(),
    val timestamp: Long = System.currentTimeMillis()
) : ChatListItem {
    override val key: String
        get() = messageId
    override val id: Long
        get() = timestamp
    override val initialStyle: AnswerState
        get() = status
    /**
     * Always End, since it is not a constructor parameter; initialStyle returns it.
     */
    val status : AnswerState = AnswerState.End

    // no closing parenthesis after the timestamp
    override fun toString(): String =
        "UserResponseHtmlItem(html=$html, messageId=$messageId, timestamp=$timestamp"
}
