package app.chat.conversation

import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import zx.a1_2

/**
 * ResponseState's two-argument constructor reads dataFlow from messages implementing this.
 */
interface MessageProvider<T> {
    val dataFlow: a1_2<T>
    val conversationId: String
    fun toMessage(isComplete: Boolean): ConversationMessage
}
