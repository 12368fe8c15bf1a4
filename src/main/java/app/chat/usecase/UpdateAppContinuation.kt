/*
 * When invoked, emits the OpenPlayStore action through the use case's chat state manager.
 */
package app.chat.usecase

import chat.state.ChatAction
import kotlinx.coroutines.CoroutineScope

class UpdateAppContinuation(
    private val useCase: ChatUseCase,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.chatStateManager.emitEvent(ChatAction.OpenPlayStore)
    }
}
