package app.chat.conversation

import kotlinx.coroutines.flow.StateFlow

interface ConversationRepository {
    fun getConversation(): StateFlow<*>

    fun clearCache()

    /**
     * Returns the id of the created conversation.
     */
    suspend fun createConversation(
        prefixText: String,
        contentProviderUuid: String?,
    ): String

    suspend fun loadHistory(
        fallbackConversationId: String,
    )

    suspend fun refresh()

    /**
     * All arguments are optional.
     */
    suspend fun submitInteraction(
        prefixText: String? = null,
        interaction: ConversationInteraction? = null,
        callback: SimilarViewRequest? = null,
    ): ConversationResult

    /**
     * Null when no session id is available.
     */
    fun getSessionId(): String?

    fun disconnect()
}
