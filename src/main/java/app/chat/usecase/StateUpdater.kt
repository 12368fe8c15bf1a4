package app.chat.usecase

import chat.state.Bookmark as Bookmark2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateUpdater<T>(
    private val useCase: UaeChatUseCase
) : FlowCollector<T> {
    /**
     * The cast throws if T is not Bookmark2 (null, for no question, passes). The initial flag is
     * cleared with every value.
     */
    override suspend fun emit(value: T) {
        val bookmark = value as Bookmark2?
        useCase.errorsState.update {
            it.copy(
                bookmark = bookmark,
                initial = false
            )
        }
    }
}
