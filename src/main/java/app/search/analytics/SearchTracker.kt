/*
 * Reports each search event to two sinks, analyticsService.trackEvent and rioSDK.addListener, the
 * second getting a record built by rioEventFactory.mapEvent from the event and the tab's stored
 * query data. It keeps one SearchQueryData per BESearchTab, rebuilt on fetch success and reset on
 * refresh or on any non-Submit filter state. The data for the current tab, together with
 * searchState, decides the viewName suffix attached to every event, unless a provider set through
 * onNavigate supplies a name. Leaving a tab reports a TabViewEvent for the old tab, and a
 * first-page fetch reports one for the fetched tab.
 */
package app.search.analytics

import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.RioSearchQueryData
import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchResult
import com.pelnenix.feature.search.api.BESearchTab
import java.util.UUID
import javax.inject.Inject
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import app.search.SearchEvent as SearchState
import search.result.SearchResult

class SearchTracker @Inject constructor(
    private val rioEventFactory: SearchEventFactory,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
) : SearchEventListener {

    /**
     * When it is set and returns non-null, this name replaces the one built from the tab.
     */
    private var viewNameProvider: (() -> String?)? = null
    /**
     * Made once per tracker and used as the trackId of every empty query data.
     */
    private val sessionId = generateQueryId()
    /**
     * Replaced on each FetchSuccessEvent; emptyQueryData reads whatever value it holds at call
     * time.
     */
    private var queryId = generateQueryId()
    private var currentTab = BESearchTab.NONE
    private var searchState: SearchState = SearchState.Empty
    /**
     * Every enum value is seeded, so each tab has an entry from the start.
     */
    private val tabData = mutableMapOf<BESearchTab, SearchQueryData>().apply {
        BESearchTab.values().onEach { put(it, emptyQueryData()) }
    }

    override val viewName: String
        get() = viewNameProvider?.invoke() ?: buildString {
            append(
                when (val tab = currentTab) {
                    BESearchTab.ALL -> "federated search"
                    BESearchTab.BOOKS -> "search books"
                    BESearchTab.FLASHCARDS -> "search flashcards"
                    BESearchTab.SOLUTIONS -> "search solutions"
                    BESearchTab.NONE -> tab.name
                }
            )
            val currentQueryData = tabData[currentTab]
            val results = currentQueryData?.rioQueryData?.results
            val resultsCountFromPrevSearch = currentQueryData?.numOfResultsFromPrevSearch
            // The carried-over count wins first: above 0 gives no suffix and 0 gives " no
            // results". Otherwise a non-Submit state or absent results gives " empty state". For
            // example, tab BOOKS, no carried count, Submit state and an empty list yields "search
            // books no results".
            val emptyState = when {
                resultsCountFromPrevSearch != null && resultsCountFromPrevSearch > 0 -> ""
                resultsCountFromPrevSearch != null && resultsCountFromPrevSearch == 0 -> " no results"
                searchState !is SearchState.Submit || results == null -> " empty state"
                results.isNotEmpty() -> ""
                else -> " no results"
            }
            append(emptyState)
        }

    override fun onEvent(event: SearchEvent) = onEventForTab(event, currentTab)

    /**
     * Unlike onFilterChanged, this drops numOfResultsFromPrevSearch as well, leaving it null.
     */
    override fun onRefresh() = tabData.replaceAll { _, _ -> emptyQueryData() }

    override fun onNavigate(provider: () -> String?) {
        viewNameProvider = provider
    }

    override fun onTabSelected(newTab: BESearchTab) {
        // No TabViewEvent is sent for the tab being left here; the new tab gets one once its first
        // page arrives.
        if (searchState is SearchState.Submit && tabData[newTab]?.rioQueryData?.results == null) {
            //we are in search results and this tab didn't send fetch success
            currentTab = newTab
            return
        }
        // The event is attributed to the old tab, and viewName is still computed from it because
        // currentTab changes only afterwards.
        if (currentTab != newTab && currentTab != BESearchTab.NONE) {
            onEventForTab(SearchEvent.TabViewEvent, currentTab)
        }

        currentTab = newTab
    }

    override fun onFilterChanged(state: SearchState) {
        searchState = state
        if (state !is SearchState.Submit) {
            // Each tab keeps only the size of its last results, for example 5 results become a
            // count of 5, or null when there were none.
            tabData.replaceAll { _, prevQueryData ->
                emptyQueryData().copy(
                    numOfResultsFromPrevSearch = prevQueryData.rioQueryData.results?.size
                )
            }
        }
    }

    override fun onEventForTab(event: SearchEvent, tab: BESearchTab) {
        if (event is SearchEvent.FetchSuccessEvent) {
            val eventId = UUID.randomUUID().toString()
            queryId = generateQueryId()
            // Page numbers below 1 are clamped, so page 0 becomes 1.
            val page = event.page.takeIf { it >= 1 } ?: 1
            var rioQueryData = SearchEventFactory.createSearchQueryData(
                searchId = eventId,
                sTrackId = queryId,
                trackId = queryId,
                queryParams = event.queryParams,
                queryResult = event.results,
                tab = tab,
                pageNumber = page,
            )

            // Later pages merge old and new results and re-index them, so 20 earlier plus 10 new
            // give 30 items, with the new ones converted at indices 20 to 29. Items that are
            // already RioSearchResult are kept as they are.
            if (page != 1) {
                // append the new page to the results already reported for this tab
                val previousResults = tabData[tab]?.rioQueryData?.results
                val rioResults = if (previousResults != null) {
                    (previousResults + event.results).mapIndexed { index, item ->
                        if (item is SearchResult) {
                            item.toRioSearchResult(index, tab, null)
                        } else {
                            item as RioSearchResult
                        }
                    }
                } else {
                    event.results.toRioSearchResults(tab)
                }
                rioQueryData = rioQueryData.copy(results = rioResults)
            }
            // The count stored is the size before this update, such as 20 when page 2 follows a
            // first page of 20.
            tabData[tab] = SearchQueryData(
                rioQueryData = rioQueryData,
                numOfResultsFromPrevSearch = tabData[tab]?.rioQueryData?.results?.size
            )
        } else if (event is SearchEvent.ClearTextTapEvent) {
            onRefresh()
        }

        // The tab data is updated first, so both view_name and mapEvent see this fetch's results.
        event.addGlobalParam("view_name", viewName)

        analyticsService.trackEvent(
            eventName = event.name,
            params = event.params
        )
        rioSDK.addListener(
            rioEventFactory.mapEvent(event, tabData[tab]?.rioQueryData, viewName)
        )
        // This uses the raw page, so page 0 or 1 both qualify. The TabViewEvent it sends is not a
        // fetch event, so the recursion stops after one level.
        if (event is SearchEvent.FetchSuccessEvent && event.page <= 1) {
            //notify tab view for the same tab
            onEventForTab(SearchEvent.TabViewEvent, tab)
        }

    }

    /**
     * Uses page 1, size 0, zero matches and an empty term; searchId and sTrackId take the current
     * queryId.
     */
    private fun emptyQueryData(): SearchQueryData =
        SearchQueryData(
            rioQueryData = RioSearchQueryData(
                searchId = queryId,
                trackId = sessionId,
                sTrackId = queryId,
                type = SearchSource.ENTER_SUBMIT,
                profile = SearchProfile.BE_SRP,
                pageNumber = 1,
                pageSize = 0,
                matchCount = 0,
                intent = SearchIntent.NONE,
                term = ""
            )
        )

    companion object {
        // Keeps the first 12 of the 32 hex digits of a random UUID once the dashes are removed.
        fun generateQueryId(): String =
            UUID.randomUUID().toString()
                .filter { it != '-' }
                .take(12)
    }

    private data class SearchQueryData(
        val rioQueryData: RioSearchQueryData,
        val numOfResultsFromPrevSearch: Int? = null,
    )
}
