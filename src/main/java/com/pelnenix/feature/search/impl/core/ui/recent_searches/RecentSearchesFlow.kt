/*
 * Turns the repository's list flow into a RecentSearchesState flow. Each collect call re-collects
 * source and passes it through RecentSearchesMapCollector.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesFlow(
    private val source: Flow<List<String>>,
    private val viewModel: RecentSearchesViewModel
) : Flow<RecentSearchesState> {

    override suspend fun collect(collector: FlowCollector<RecentSearchesState>) {
        source.collect(RecentSearchesMapCollector(collector, viewModel))
    }
}
