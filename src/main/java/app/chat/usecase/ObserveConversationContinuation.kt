package app.chat.usecase

import chat.conversations.ConversationItemsResult
import chat.conversations.ConversationStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the conversation's state for as long as the use case's scope runs; each state is
 * built into items by the conversations use case and handed to handleConversationResult.
 */
class ObserveConversationContinuation(
    private val useCase: ChatUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The resolver is taken once at the start, and this collection keeps using that
        // instance.
        val resolver = useCase.resolverProvider.getConversations()
        val collectionFlow = resolver.conversationRepository.getConversation()
        val collector = ConversationCollector(useCase)
        // The coroutine ends only when this collect returns, which happens after the flow
        // completes.
        collectionFlow.collect(ConversationStateCollector(collector, resolver))
    }

    internal class ConversationCollector(private val useCase: ChatUseCase) : FlowCollector<ConversationItemsResult> {
        override suspend fun emit(value: ConversationItemsResult) {
            // Results are handled one at a time, in emission order, on this collecting coroutine.
            useCase.handleConversationResult(value)
        }
    }
}
