package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import timber.log.Timber

internal suspend fun refreshFromRemoteCoroutine(repository: ConversationRepositoryImpl, conversationId: String): ConversationResult =
    catchNotCancelled(runCatching {
        repository.remoteDataSource.getConversation(conversationId).also {
            // The fetched conversation replaces the whole cache before Success is returned, so a
            // failed fetch leaves the cache unchanged.
            repository.cacheState.value = it
        }
        ConversationResult.Success(convId = conversationId)
    }) { Timber.e(it, "getConversation failed. convId: [$conversationId]") }
        .getOrElse { handleContinueError(repository, it, "getConversation") }
