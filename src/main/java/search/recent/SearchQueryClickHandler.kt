/*
 * Click callback for a recent-search row: it forwards the tapped query to the search host view
 * model as a submission tagged with the recent-searches source.
 */
package search.recent

import app.search.analytics.SearchSource
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostEvent
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment

class SearchQueryClickHandler(
    private val fragment: RecentSearchesFragment
) : (String) -> Unit {
    override fun invoke(query: String) {
        val hostViewModel: SearchHostViewModel = fragment.hostViewModel
        hostViewModel.onEvent(
            SearchHostEvent.QuerySubmit(query, SearchSource.RECENT_SEARCHES)
        )
    }
}
