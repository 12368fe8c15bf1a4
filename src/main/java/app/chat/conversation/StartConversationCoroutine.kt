/*
 * Starts a conversation by getting an id from observePusherIfNeeded and sending the prompt to the
 * remote API. It then marks the cached state as started and returns Success with that id, logging
 * it on success.
 */
package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun startConversationCoroutine(
    repository: ConversationRepositoryImpl2,
    message: String?
): ConversationResult = runCatching {
    val prompt = message
    val id = repository.observePusherIfNeeded()
    repository.conversationAlvaRexAPI.startConversation(id, prompt)
    // Runs only after startConversation returns, so a throwing call leaves the started flag as it
    // was.
    repository.cacheState.update { it.copy(started = true) }
    ConversationResult.Success(conversationId = id)
}.catchNotCancelled()
    .onSuccess { result ->
        Timber.tag("chat").d("startConversation success. convId: [${repository.getSessionId()}], result: [$result]")
    }
    .getOrElse { repository.handleContinueError(it, "startConversation") }
