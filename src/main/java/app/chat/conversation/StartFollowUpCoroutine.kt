/*
 * Sends a follow-up prompt, with an optional question UUID, on the id from observePusherIfNeeded.
 * Unlike starting a conversation, it leaves the cached state untouched.
 */
package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import timber.log.Timber

internal suspend fun startFollowUpCoroutine(
    repository: ConversationRepositoryImpl2,
    prompt: String?,
    questionUuid: String?
): ConversationResult = runCatching {
    val id = repository.observePusherIfNeeded()
    repository.conversationAlvaRexAPI.startFollowUpConversation(id, prompt, questionUuid)
    // Success logging and error conversion through handleContinueError follow the same path as the
    // start call.
    ConversationResult.Success(conversationId = id)
}.catchNotCancelled()
    .onSuccess { result ->
        Timber.tag("chat").d(
            "startFollowUpConversation success. convId: [${repository.getSessionId()}], questionUuid: [$questionUuid], result: [$result]"
        )
    }
    .getOrElse { error -> repository.handleContinueError(error, "startFollowUpConversation") }
