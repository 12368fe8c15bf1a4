/*
 * Contract for holding the current search event and selected tab, exposed together as one flow of
 * pairs.
 */
package app.search.state

import app.search.SearchEvent
import com.pelnenix.feature.search.api.BESearchTab
import kotlinx.coroutines.flow.Flow

interface SearchStateEngine {
    fun setSearchState(event: SearchEvent)
    fun getCombinedSearchState(): Flow<Pair<SearchEvent, BESearchTab>>
    fun setSearchTab(tab: BESearchTab)
}
