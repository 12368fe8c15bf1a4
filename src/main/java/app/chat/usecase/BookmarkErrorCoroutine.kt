/*
 * Emits an error banner action carrying the given SDK error through the use case's chat state
 * manager.
 */
package app.chat.usecase

import chat.state.ChatAction
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

class BookmarkErrorCoroutine(
    private val useCase: UaeChatUseCase,
    private val error: ErrorManager.SdkError
) {
    suspend operator fun invoke() {
        useCase.chatStateManager.emitEvent(ChatAction.ShowErrorBanner(error))
    }
}
