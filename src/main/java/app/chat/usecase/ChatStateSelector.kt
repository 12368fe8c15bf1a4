/*
 * Ignores the flow it is passed and always returns the stored result's streamFlow.
 */
package app.chat.usecase

import chat.conversations.ConversationItemsResult
import kotlinx.coroutines.flow.Flow

class ChatStateSelector(private val state: ConversationItemsResult) : Function1<Flow<*>, Any?> {
    override fun invoke(p1: Flow<*>): Any? {
        return state.streamFlow
    }
}
