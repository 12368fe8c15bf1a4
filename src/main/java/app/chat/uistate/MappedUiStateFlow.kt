/*
 * Wraps a shared UiState flow so each collector sees every state with its items sorted by id.
 * ErrorItem entries are dropped unless they are last in that order. Each collect call starts its
 * own collection of the upstream, and a MappingCollector rewrites every value before passing it
 * downstream.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.items.ErrorItem
import chat.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUiStateFlow(
    upstream: kotlinx.coroutines.flow.SharedFlow<UiState>
) : Flow<UiState> {
    private val upstream: Flow<UiState> = upstream

    override suspend fun collect(downstream: FlowCollector<UiState>) {
        upstream.collect(MappingCollector(downstream))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<UiState>
    ) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            val list = value.items.sortedWith(ItemOrderComparator())
            val newList = ArrayList<ChatListItem>()
            // Only the last item may be an error item
            list.forEachIndexed { index, element ->
                if (element is ErrorItem && index != list.lastIndex) return@forEachIndexed
                newList.add(element)
            }
            downstream.emit(value.copyWithItems(newList))
        }
    }
}
