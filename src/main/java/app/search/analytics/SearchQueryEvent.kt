/*
 * Wraps prepared search query data as a search query analytics event. It adds the search-feature
 * view under the caller's view name and the provider's tracker as auth state.
 */
package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.RioSearchQueryData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import models.PageType
import models.SessionEvent
import models.ViewExperience

@Suppress("TrailingCommaOnCallSite")
class SearchQueryEvent(
    factory: SearchEventFactory,
    viewName: String,
    queryData: RioSearchQueryData
) : app.rio.events.SearchQueryEvent() {

    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView = RioView(
        feature = PageType.SEARCH,
        experience = ViewExperience.Core,
        viewName = viewName
    )
    /**
     * Passed through unchanged; mapEvent trims results before building this event.
     */
    override val eventData = queryData
}
