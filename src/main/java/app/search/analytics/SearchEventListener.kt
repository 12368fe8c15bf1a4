package app.search.analytics

import app.search.SearchEvent as SearchFilter
import com.pelnenix.feature.search.api.BESearchTab

/**
 * Callbacks for search event notifications.
 */
interface SearchEventListener {
    /**
     * Current view alias, used as screen_viewName in Rio
     */
    val viewName: String

    fun onEvent(event: SearchEvent)
    fun onRefresh()

    fun onNavigate(navigation: () -> String?)

    fun onTabSelected(tab: BESearchTab)

    fun onFilterChanged(filterBy: SearchFilter)

    /**
     * Optional event on particular tab
     */
    fun onEventForTab(event: SearchEvent, tab: BESearchTab)
}
