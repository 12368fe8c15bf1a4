/*
 * Outcome of a conversation call: the conversation id on success, or an optional error and
 * chat-limit flag on failure.
 */
package app.chat.conversation

sealed class ConversationResult {
    data class Success(
        val conversationId: String,
    ) : ConversationResult()

    data class Failure(
        val e: Throwable? = null,
        val chatLimitExceeded: Boolean = false,
    ) : ConversationResult()
}
