/*
 * Fetches the conversation from the remote API, stores it in the repository's cache state and
 * returns Success with the same id. Errors pass through catchNotCancelled with a logging block,
 * then handleContinueError builds the result.
 */
package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import timber.log.Timber

internal suspend fun refreshFromRemoteCoroutine(repository: ConversationRepositoryImpl2, conversationId: String): ConversationResult =
    runCatching {
        repository.conversationAlvaRexAPI.getConversation(conversationId).also {
            repository.cacheState.value = it
        }
        ConversationResult.Success(conversationId = conversationId)
    }.catchNotCancelled { Timber.e(it, "getConversation failed. convId: [$conversationId]") }
        .getOrElse { repository.handleContinueError(it, "getConversation") }
