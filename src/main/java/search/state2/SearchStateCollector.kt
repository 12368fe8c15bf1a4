/*
 * Maps combined search events to this handler's state, or to a new query for it.
 */
package search.state2

import com.pelnenix.feature.search.api.BESearchTab
import kotlinx.coroutines.flow.FlowCollector
import app.search.SearchEvent
import app.search.SearchState

internal class SearchStateCollector<R>(private val owner: SearchStateHandler<R>) :
    FlowCollector<Pair<SearchEvent, BESearchTab>> {
    override suspend fun emit(value: Pair<SearchEvent, BESearchTab>) {
        val searchEvent = value.first
        val currentTab = value.second
        when (searchEvent) {
            is SearchEvent.Typing -> {
                // Typing drops shown results back to Idle until a query is submitted.
                owner.state.value = SearchState.Idle()
            }

            SearchEvent.Empty -> {
                owner.state.value = SearchState.Loading()
            }

            is SearchEvent.Submit -> {
                // A submit from another tab is only taken once this tab already shows results.
                if (owner.tab == currentTab || (owner.searchState.value is SearchState.Success)) {
                    // The handler reads this with distinctUntilChanged, so submitting an equal
                    // query again loads nothing new.
                    owner.queryFlow.emit(searchEvent.queryParams)
                } else {
                    // A submit meant for another tab leaves this tab Idle while it has no results.
                    owner.state.value = SearchState.Idle()
                }
            }

            else -> {}
        }
    }
}
