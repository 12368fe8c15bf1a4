package app.chat.usecase

import chat.conversations.ConversationItemsResult
import chat.conversation.ConversationResultCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class ObserveConversationContinuation(
    private val useCase: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ObserveConversationContinuation(useCase, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as ObserveConversationContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val useCase = useCase
                // The resolver is taken once at the start, and this collection keeps using that
                // instance.
                val resolver = useCase.resolverProvider.resolver()
                val collectionFlow = resolver.repository.stateFlow()
                val collector = ConversationCollector(useCase)
                this.label = 1
                // The coroutine ends only when this collect returns, which happens after the flow
                // completes.
                if (collectionFlow.collect(ConversationResultCollector(collector, resolver), this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Just return below
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    class ConversationCollector(private val useCase: MTCChatUseCase) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast throws unless every forwarded value is a ConversationItemsResult.
            val result = value as ConversationItemsResult
            // Results are handled one at a time, in emission order, on this collecting coroutine.
            MTCChatUseCase.handleConversationResult(useCase, result)
        }
    }
}
