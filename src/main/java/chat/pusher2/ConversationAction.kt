/*
 * A conversation action's type, plus an optional id of its source message.
 */
package chat.pusher2

import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType

data class ConversationAction(
    val type: ConversationActionType,
    val sourceMessageId: String?,
)
