/*
 * Routes a submitted query: blank text resets the tab state, while other text is announced,
 * submitted with its trigger, remembered as a recent search and reported to analytics.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import app.search.analytics.SearchSource
import app.search.QueryParams
import app.search.SearchEvent

internal suspend fun handleQuerySubmit(
    query: String,
    model: SearchHostViewModel,
    trigger: SearchSource
) {
    // Whitespace-only text counts as blank, so "  " yields Empty and is neither saved nor
    // reported.
    if (query.isBlank()) {
        model.mutableTabState.value = SearchEvent.Empty
    } else {
        model.mutableEvents.emit(SearchHostAction.UpdateQuery(query))

        model.mutableTabState.value = SearchEvent.Submit(
            QueryParams(
                term = query,
                trigger = trigger
            )
        )

        model.recentSearchesRepo.addQuery(query)

        // The analytics SearchEvent is fully qualified because the imported SearchEvent names a
        // different type.
        model.analyticsHandler.onEvent(app.search.analytics.SearchEvent.UserQueryEvent(trigger, query))
    }
}
