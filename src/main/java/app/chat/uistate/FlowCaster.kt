/*
 * Casts any value to Flow<ChatListItem>; as updateState's default streamingFlow, it passes the
 * flow through unchanged.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import kotlinx.coroutines.flow.Flow

internal object FlowCaster : (Any?) -> Flow<ChatListItem> {
    override fun invoke(flow: Any?): Flow<ChatListItem> {
        return flow as Flow<ChatListItem>
    }
}
