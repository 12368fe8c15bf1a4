/*
 * Sets the search engine's tab to the tab given at construction each time run is awaited.
 */
package feature.search.host

import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel

internal class ReportTabChangedSuspend(
    private val viewModel: SearchHostViewModel,
    private val tab: BESearchTab
) {
    suspend fun run() {
        viewModel.searchEngine.setSearchTab(tab)
    }
}
