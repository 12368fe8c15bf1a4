/*
 * Lets a message expose an optional data flow and monitor type, and build a ConversationMessage.
 */
package app.chat.conversation

import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import kotlinx.coroutines.flow.SharedFlow

interface MessageProvider<T> {
    val dataFlow: SharedFlow<T>?
    val monitorType: String
    fun toMessage(isHwhFeedback: Boolean): ConversationMessage
}
