package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled
import timber.log.Timber

internal suspend fun startFollowUpCoroutine(
    repository: ConversationRepositoryImpl,
    prompt: String,
    questionUuid: String
): ConversationResult = catchNotCancelled(runCatching {
    // Same order as startConversationCoroutine: the id is obtained first and then passed to the
    // remote call.
    val id = observePusherIfNeeded(repository)
    // Unlike startConversationCoroutine, this path leaves cacheState untouched.
    repository.remoteDataSource.startFollowUpConversation(id, prompt, questionUuid)
    ConversationResult.Success(convId = id)
})
    .onSuccess { result ->
        Timber.tag("chat").d(
            "startFollowUpConversation success. convId: [${repository.getSessionId()}], questionUuid: [$questionUuid], result: [$result]"
        )
    }
    .getOrElse { error -> handleContinueError(repository, error, "startFollowUpConversation") }
