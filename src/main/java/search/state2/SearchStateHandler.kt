/*
 * Holds the search state of one tab: queries sent to queryFlow are mapped to result flows, and
 * each emitted result is published as Success. A second coroutine feeds events from the search
 * engine to the collector, which writes Idle or Loading here or emits queries; both run until the
 * given scope ends.
 */
package search.state2

import com.pelnenix.feature.search.api.BESearchTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.search.state.SearchStateEngine
import app.search.QueryParams
import app.search.SearchState

class SearchStateHandler<R>(
    private val queryToResults: (QueryParams) -> Flow<R>,
    scope: CoroutineScope,
    private val searchEngine: SearchStateEngine,
    internal val tab: BESearchTab,
) {
    /**
     * Starts as Loading until the first results or event arrive.
     */
    internal val state: MutableStateFlow<SearchState<R>> =
        MutableStateFlow(SearchState.Loading())

    val searchState: StateFlow<SearchState<R>> = state.asStateFlow()

    /**
     * A replay of 1 keeps the last query, which retry reads; with an empty cache retry does
     * nothing.
     */
    val queryFlow = MutableSharedFlow<QueryParams>(replay = 1)

    init {
        with(scope) {
            launch {
                // Only the results of the latest query are loaded and published.
                queryFlow.distinctUntilChanged()
                    .flatMapLatest { queryToResults(it) }
                    .collectLatest {
                        state.value = SearchState.Success(it)
                    }
            }
            launch {
                searchEngine
                    .getCombinedSearchState()
                    .collect(SearchStateCollector(this@SearchStateHandler))
            }
        }
    }

    /** Loads the last query again (a fresh QueryParams, so distinctUntilChanged lets it through). */
    suspend fun retry() {
        queryFlow.replayCache.lastOrNull()?.let { queryFlow.emit(QueryParams(it.trigger, it.term)) }
    }
}
