/*
 * Runs the chat's start-up as a suspend block on a coroutine scope. It first resets
 * restrictionsState, then asks the conversation resolver whether an active conversation exists to
 * pick which init path of the use case to call. The checks run in a fixed order, and at most one
 * init method runs per invoke.
 */
package app.chat.usecase

import chat.state.ChatEvent
import chat.state.RestrictionsState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The chat's start, launched on Init: restrictions are cleared, then the chat opens the active
 * conversation, the question, or the user's input, whichever comes first.
 */
class InitChatContinuation(
    private val useCase: ChatUseCase,
    private val params: ChatEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Retries until compareAndSet succeeds, so the reset to empty restrictions still lands if
        // another writer changes the value between the read and the write.
        do {
            val stateFlow = useCase.restrictionsState
            val localState = stateFlow.value
            if (stateFlow.compareAndSet(localState, RestrictionsState(emptyList()))) {
                break
            }
        } while (true)
        val conversationResolver = useCase.resolverProvider.getConversations()
        // Without a conversationId in the chat params, the repository's current conversation
        // decides through its started flag; with one, the chat always counts as active.
        val hasActiveConversations: Boolean = if (conversationResolver.chatParams.conversationId == null) {
            conversationResolver.conversationRepository.getConversation().value.started
        } else true
        val conversationId = conversationResolver.getConversationId()
        val activeId: String? = if (hasActiveConversations) conversationId else null
        // A null conversationId from the resolver falls through to the question and user-input
        // checks even when a conversation is marked active.
        if (activeId != null) {
            Timber.tag("chat")
            Timber.d("initExistingChat: $activeId")
            useCase.initExistingChat()
        } else {
            val q = useCase.params.questionUuid
            if (q != null) {
                useCase.initChatWithQna(q)
            } else {
                val userData = useCase.params.userQuestionData
                if (userData != null) {
                    useCase.initChatWithUserInput(userData, params)
                } else {
                    Timber.tag("chat")
                    Timber.d("initEmptyChat")
                }
            }
        }
    }
}
