/*
 * Declares the conversation contract: a state flow of the conversation, plus suspend operations to
 * create, load, refresh and submit. Each of these four operations reports its outcome as a
 * ConversationResult.
 */
package app.chat.conversation

import kotlinx.coroutines.flow.StateFlow

interface ConversationRepository {
    fun getConversation(): StateFlow<ConversationState>

    fun clearCache()

    suspend fun createConversation(
        prefixText: String?,
        contentProviderUuid: String?,
    ): ConversationResult

    suspend fun loadHistory(
        fallbackConversationId: String?,
    ): ConversationResult

    suspend fun refresh(): ConversationResult

    /**
     * Every argument defaults to null, so callers pass only the parts an interaction needs.
     */
    suspend fun submitInteraction(
        prefixText: String? = null,
        interaction: ConversationInteraction? = null,
        callback: SimilarViewRequest? = null,
    ): ConversationResult

    fun getSessionId(): String?

    fun disconnect()
}
