/*
 * Binds the recent-searches state flow to the fragment's views. Each state updates the adapter's
 * list and switches between the results layout and the empty message.
 */
package search.recent

import androidx.core.view.isVisible
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesState
import kotlinx.coroutines.flow.FlowCollector

class ObserveStatesCollector(
    private val fragment: RecentSearchesFragment
) {
    // The states flow never completes, so collecting it never returns
    suspend fun observe(): Nothing = fragment.viewModel.recentSearches.collect(StatesEmitter(fragment))

    class StatesEmitter(
        private val fragment: RecentSearchesFragment
    ) : FlowCollector<RecentSearchesState> {
        override suspend fun emit(value: RecentSearchesState) {
            if (value is RecentSearchesState.Searches) {
                fragment.adapter.submitList((value as? RecentSearchesState.Searches)?.queries)
            }
            // A state that is neither Searches nor Empty hides both views, and the list keeps its
            // last submitted queries.
            fragment.binding.resultsStateLayout.isVisible =
                value is RecentSearchesState.Searches
            fragment.binding.noRecentSearchesTv.isVisible =
                value is RecentSearchesState.Empty
        }
    }
}
