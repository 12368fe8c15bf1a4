package app.chat.usecase

import chat.conversation.ActiveConversationResolver
import app.chat.conversation.ConversationState
import chat.state.ChatClickAction
import chat.state.RestrictionsState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class InitChatContinuation(
    private val useCase: MTCChatUseCase,
    private val params: ChatClickAction,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return InitChatContinuation(useCase, params, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as InitChatContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Retries until the compare-and-set succeeds, so a concurrent writer between the
                // read and the set cannot be overwritten.
                do {
                    val stateFlow: MutableStateFlow<RestrictionsState> = useCase.restrictionsState
                    val localState = stateFlow.value
                    // The previous value is read only for the comparison; the new state does not
                    // depend on it.
                    if (stateFlow.compareAndSet(localState, RestrictionsState(emptySet()))) {
                        break
                    }
                } while (true)

                val conversationResolver: ActiveConversationResolver = useCase.resolverProvider.resolver()
                // Without an explicit conversationId, activity comes from the repository's current
                // state. An explicit id always counts as active.
                val hasActiveConversations: Boolean = if (conversationResolver.chatParams.conversationId == null) {
                    (conversationResolver.repository.stateFlow().value as ConversationState).isActive
                } else true

                val conversationId = conversationResolver.getConversationId()
                // The id of an inactive conversation is dropped, so start-up falls through to
                // question or user-input initialisation.
                val activeId: String? = if (hasActiveConversations) conversationId else null

                // Precedence is: an active conversation, then questionUuid, then userQuestionData.
                // If none is present, nothing is initialised.
                if (activeId != null) {
                    label = 1
                    val logger = timber.log.Timber.Forest
                    logger.tag("chat")
                    logger.d("initExistingChat: $activeId")
                    if (useCase.initExistingChat(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    val q = useCase.params.questionUuid
                    if (q != null) {
                        label = 2
                        if (MTCChatUseCase.initChatWithQna(useCase, q, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        val userData = useCase.params.userQuestionData
                        if (userData != null) {
                            label = 3
                            if (MTCChatUseCase.initChatWithUserInput(useCase, userData, params, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            val logger = timber.log.Timber.Forest
                            logger.tag("chat")
                            logger.d("initEmptyChat")
                        }
                    }
                }
            }
            // Any resume ends the coroutine because each branch makes only one suspending call.
            1, 2, 3 -> {
                // Coroutine resuming, after awaiting suspension
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
