/*
 * Holds one immutable snapshot of a conversation: its id, title, messages, actions, an untyped
 * shared flow, and clear and started flags, each defaulting to empty or false.
 */
package app.chat.conversation

import chat.pusher2.ConversationAction
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import kotlinx.coroutines.flow.SharedFlow

data class ConversationState(
    val conversationId: String? = null,
    val title: String? = null,
    val messages: List<ConversationMessage> = emptyList(),
    val actions: List<ConversationAction>? = null,
    val dataFlow: SharedFlow<*>? = null,
    val clearPrevious: Boolean = false,
    val started: Boolean = false,
)
