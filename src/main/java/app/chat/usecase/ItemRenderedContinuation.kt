/*
 * When invoked, emits an ItemRendered action carrying ItemRenderState.Done through the use case's
 * chat state manager.
 */
package app.chat.usecase

import chat.state.ChatAction
import chat.state.ItemRenderState
import kotlinx.coroutines.CoroutineScope

class ItemRenderedContinuation(
    private val useCase: UAEChatUseCase,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.chatStateManager.emitEvent(ChatAction.ItemRendered(ItemRenderState.Done))
    }
}
