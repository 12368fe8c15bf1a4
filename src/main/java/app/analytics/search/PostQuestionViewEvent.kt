/*
 * Records that the asking flow's post-a-question view was shown. Only the view identity is set,
 * taken from paramsFactory with QA as the feature. The view payload is an empty
 * ClickstreamViewData with no arguments.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.ViewEvent
import models.PageType
import models.SessionEvent

class PostQuestionViewEvent(
    trackingContext: RioTrackingContext,
) : ViewEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = "asking flow post a question",
        feature = PageType.QA
    )
    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
