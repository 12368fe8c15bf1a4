/*
 * One streamed message event: its id and type, plus an optional text chunk, action list and role.
 */
package chat.pusher2

import com.pelnenix.feature.chat.impl.data.pusher.model.ChatRole
import com.pelnenix.feature.chat.impl.data.pusher.model.MessageType

data class StreamingData(
    val messageId: String,
    val chunk: String?,
    val type: MessageType,
    val actions: List<ConversationAction>?,
    val role: ChatRole?,
)
