/*
 * Bundles a response message, its actions and an optional data flow. The secondary constructor
 * takes the flow from the message when it implements MessageProvider, and uses null otherwise.
 */
package app.chat.conversation

import chat.pusher2.ConversationAction
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import kotlinx.coroutines.flow.SharedFlow

data class ResponseState(
    val messageContent: ConversationMessage?,
    val actions: List<ConversationAction>?,
    val dataFlow: SharedFlow<*>?
) {
    constructor(messageContent: ConversationMessage?, actions: List<ConversationAction>?) :
        this(messageContent, actions, (messageContent as? MessageProvider<*>)?.dataFlow)
}
