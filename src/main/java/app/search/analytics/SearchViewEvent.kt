/*
 * Represents a screen view in search analytics. The view carries the caller's view name under the
 * search feature, with an empty view payload and the tracker from the factory's provider as auth
 * state.
 */
package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.ViewEvent
import models.PageType
import models.SessionEvent
import models.ViewExperience

@Suppress("TrailingCommaOnCallSite")
class SearchViewEvent(
    factory: SearchEventFactory,
    viewName: String
) : ViewEvent() {

    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView = RioView(
        feature = PageType.SEARCH,
        experience = ViewExperience.Core,
        viewName = viewName
    )
    override val eventData = ClickstreamViewData()
}
