package app.chat.usecase

import chat.state.Bookmark2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateUpdater<T>(
    private val useCase: UAEChatUseCase
) : FlowCollector<T> {
    /**
     * The cast throws if T is not Bookmark2. The initial flag is cleared even when the bookmark is
     * hidden.
     */
    override suspend fun emit(value: T) {
        val bookmark = value as Bookmark2
        useCase.questionState.update {
            it.copy(
                bookmark = if (useCase.params.hideBookmark) null else bookmark,   // Prevent the bookmark from being shown
                initial = false
            )
        }
    }
}
