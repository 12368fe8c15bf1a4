package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun startConversationCoroutine(
    repository: ConversationRepositoryImpl,
    message: String?
): ConversationResult = catchNotCancelled(runCatching {
    val prompt = message
    // The id comes from observePusherIfNeeded and is obtained before the remote start, which is
    // sent using it.
    val id = observePusherIfNeeded(repository)
    repository.remoteDataSource.startConversation(id, prompt)
    // started flips only after startConversation returns without throwing.
    repository.cacheState.update { it.copy(started = true) }
    ConversationResult.Success(convId = id)
})
    .onSuccess { result ->
        Timber.tag("chat").d("startConversation success. convId: [${repository.getSessionId()}], result: [$result]")
    }
    .getOrElse { handleContinueError(repository, it, "startConversation") }
