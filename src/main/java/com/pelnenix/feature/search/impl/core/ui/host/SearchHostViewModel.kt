/*
 * Keeps the search host's tab state and a stream of one-off actions for the fragment, and turns
 * fragment events into coroutines or direct analytics calls. On creation it starts the analytics
 * session in viewModelScope and gives the analytics handler a lambda that reads sourceLink each
 * time it is called. That way it sees the value the fragment sets in onCreate, and the null left
 * after a camera tap or tab change.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import app.search.state.SearchStateEngine
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.search.viewed.RecentSearchesRepo
import app.search.SearchEvent as SearchHostState
import feature.search.host.HandleQueryTextChangedCoroutine
import feature.search.host.ReportTabChangedSuspend
import feature.search.host.SetupAnalyticsSessionSuspend
import timber.log.Timber

internal class SearchHostViewModel @Inject internal constructor(
    internal val recentSearchesRepo: RecentSearchesRepo,
    internal val analyticsHandler: SearchEventListener,
    internal val searchEngine: SearchStateEngine
) : ViewModel() {
    internal val mutableTabState = MutableStateFlow<SearchHostState>(SearchHostState.Empty)
    val tabState = mutableTabState.asStateFlow()

    /**
     * No replay and no buffer: actions emitted while nothing collects, such as when the fragment
     * is below STARTED, are dropped, and emit waits until active collectors have received the
     * action.
     */
    internal val mutableEvents = MutableSharedFlow<SearchHostAction>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Set by the fragment from its arguments; cleared by CameraClicked and TabChanged.
     */
    var sourceLink: String? = null

    init {
        viewModelScope.launch { SetupAnalyticsSessionSuspend(this@SearchHostViewModel).run() }
        analyticsHandler.onNavigate { sourceLink }
    }

    fun onEvent(event: SearchHostEvent) {
        Timber.d("Consume Event [$event]")
        // Events that launch a coroutine each start a separate one in viewModelScope, so work from
        // consecutive events can overlap.
        when (event) {
            is SearchHostEvent.QuerySubmit -> viewModelScope.launch {
                handleQuerySubmit(event.query, this@SearchHostViewModel, event.trigger)
            }
            is SearchHostEvent.QueryChanged -> viewModelScope.launch {
                HandleQueryTextChangedCoroutine(event.query, this@SearchHostViewModel).run()
            }
            is SearchHostEvent.CameraClicked -> {
                // Cleared before the tap is reported, so the navigation lambda no longer returns
                // the old link.
                sourceLink = null
                analyticsHandler.onEvent(SearchEvent.CameraButtonTapEvent)
            }
            is SearchHostEvent.ChangeTabRequest ->
                viewModelScope.launch { changeTab(this@SearchHostViewModel, event.tag) }
            is SearchHostEvent.TabChanged -> {
                sourceLink = null
                viewModelScope.launch { ReportTabChangedSuspend(this@SearchHostViewModel, event.tag).run() }
                // Called right away, while the tab report runs later in its coroutine.
                analyticsHandler.onTabSelected(event.tag)
            }
        }
    }

}
