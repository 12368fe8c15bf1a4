/*
 * Turns each SDK error callback into a BookmarkErrorCoroutine launched in the use case scope, so
 * invoke returns without waiting.
 */
package app.chat.usecase

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlinx.coroutines.launch

class BookmarkErrorHandler(
    private val useCase: UaeChatUseCase
) : (ErrorManager.SdkError) -> Unit {
    override fun invoke(error: ErrorManager.SdkError) {
        useCase.useCaseScope.launch { BookmarkErrorCoroutine(useCase, error)() }
    }
}
