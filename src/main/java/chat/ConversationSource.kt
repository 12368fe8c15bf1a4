/*
 * Suspending contract for listing current, archived and unread conversations, syncing them, and
 * deleting a batch identified by string keys.
 */
package chat

import com.pelnenix.feature.chat.api.models.MyConversation

interface ConversationSource {
    suspend fun getConversations(): List<MyConversation>
    suspend fun getArchivedConversations(): List<MyConversation>
    suspend fun syncConversations()
    suspend fun getUnreadConversations(): List<MyConversation>
    suspend fun deleteConversations(conversations: ArrayList<String>)
}
