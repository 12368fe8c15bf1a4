/*
 * Records a view of the question editor when isEditor is true, or of the question confirmation
 * screen when it is false. It uses the same view names as QuestionFlowTapEvent, sets no feature
 * and sends an empty view payload.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.ViewEvent
import models.SessionEvent

class QuestionFlowViewEvent(
    trackingContext: RioTrackingContext,
    isEditor: Boolean,
) : ViewEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = when {
            isEditor -> "question editor"
            else -> "question confirmation"
        }
    )
    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
