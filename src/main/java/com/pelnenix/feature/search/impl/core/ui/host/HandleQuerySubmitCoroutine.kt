package com.pelnenix.feature.search.impl.core.ui.host

import searchanalytics.SearchAnalyticsEvent
import app.search.analytics.SearchSource
import app.search.QueryParams
import searchquery.SearchEvent

private suspend fun handleQuerySubmit(
    query: String,
    model: SearchHostViewModel,
    trigger: SearchSource
) {
    // A blank query only resets the tab state to Empty; it is never saved or tracked.
    if (query.isBlank()) {
        model.mutableTabState.value = SearchEvent.Empty
    } else {
        // The query text is emitted before the tabs receive the submit.
        model.mutableEvents.emit(SearchHostAction.UpdateQuery(query))

        model.mutableTabState.value = SearchEvent.Submit(
            QueryParams(
                term = query,
                trigger = trigger
            )
        )

        model.recentSearchesRepo.saveSearch(query)

        model.analyticsHandler.trackEvent(SearchAnalyticsEvent.UserQueryEvent(trigger, query))
    }
}
