/*
 * Collects the view model's tab state while the calling coroutine lives, and passes every event
 * first to the search engine and then to analytics.
 */
package feature.search.host

import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.search.SearchEvent

internal class SetupAnalyticsSessionSuspend(
    private val viewModel: SearchHostViewModel
) {

    /**
     * The return type is Nothing, so run ends only through cancellation or an exception from the
     * flow or the collector.
     */
    suspend fun run(): Nothing = viewModel.tabState.collect(AnalyticsSessionCollector(viewModel))

    class AnalyticsSessionCollector(
        private val viewModel: SearchHostViewModel
    ) : FlowCollector<SearchEvent> {

        override suspend fun emit(value: SearchEvent) {
            viewModel.searchEngine.setSearchState(value)
            viewModel.analyticsHandler.onFilterChanged(value)
        }
    }
}
