/*
 * Holds the latest search event and tab in two state flows and pairs them; setting either one
 * re-emits the pair, except when the new value equals the current one.
 */
package app.search.state

import app.search.SearchEvent
import com.pelnenix.feature.search.api.BESearchTab
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SearchStateEngineImpl @Inject constructor() : SearchStateEngine {

    private val stateFlow = MutableStateFlow<SearchEvent>(SearchEvent.Empty)
    private val tabFlow = MutableStateFlow(BESearchTab.ALL)
    /**
     * Collectors get the starting pair (Empty, ALL) at once, since both flows have initial values.
     */
    private val combinedSearchState = stateFlow.combine(tabFlow) { state, tab -> state to tab }

    override fun setSearchState(event: SearchEvent) {
        stateFlow.value = event
    }

    override fun getCombinedSearchState(): Flow<Pair<SearchEvent, BESearchTab>> {
        return combinedSearchState
    }

    override fun setSearchTab(tab: BESearchTab) {
        tabFlow.value = tab
    }
}
