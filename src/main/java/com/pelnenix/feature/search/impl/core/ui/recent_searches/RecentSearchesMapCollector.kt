/*
 * Maps each upstream list to a state and forwards it. An empty list becomes Empty, and any other
 * list becomes Searches carrying that list.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesMapCollector(
    private val downstream: FlowCollector<RecentSearchesState>,
    private val viewModel: RecentSearchesViewModel
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val state = with(viewModel) {
            if (value.isEmpty())
                RecentSearchesState.Empty
            else
                RecentSearchesState.Searches(value)
        }
        // Emits in the same coroutine, so upstream waits until downstream handles each state.
        downstream.emit(state)
    }
}
