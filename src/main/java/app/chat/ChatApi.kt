/*
 * Contract for listing the user's conversations page by page and deleting one by id, both as
 * suspend calls.
 */
package app.chat

import com.pelnenix.feature.chat.api.models.DeleteMyConversationResponse
import com.pelnenix.feature.chat.api.models.MyConversationsResponse

interface ChatApi {
    suspend fun myConversations(limit: Int, offset: String?): MyConversationsResponse
    suspend fun deleteMyConversation(conversationId: String): DeleteMyConversationResponse
}
