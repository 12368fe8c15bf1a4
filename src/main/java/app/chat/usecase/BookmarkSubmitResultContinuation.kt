package app.chat.usecase

import chat.state.ChatAction
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlinx.coroutines.CoroutineScope

class BookmarkSubmitResultContinuation(
    private val sdkError: ErrorManager.SdkError?,
    private val useCase: ChatUseCase,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null sdkError counts as success, and any error shows the error banner instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (sdkError == null) {
            // No error: show success banner
            useCase.chatStateManager.emitEvent(
                ChatAction.ShowSuccessBanner(R.string.cht_bookmark_action_success, timeout = 5000L)
            )
        } else {
            // Error: show error banner
            useCase.chatStateManager.emitEvent(ChatAction.ShowErrorBanner(sdkError))
        }
    }
}
