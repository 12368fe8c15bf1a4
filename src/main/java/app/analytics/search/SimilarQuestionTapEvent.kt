/*
 * Builds the tap event for a similar question in the QA feature. The caller supplies the view
 * name, so the same tap can be reported from whichever screen shows the list. The auth state and
 * experience are read from the tracking context's paramsFactory when the event is constructed.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.PageType

class SimilarQuestionTapEvent(
    trackingContext: RioTrackingContext,
    viewName: String,
) : InteractionEvent() {
    override val authState = trackingContext.paramsFactory.tracker
    override val currentView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = viewName,
        feature = PageType.QA,
    )
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "similar question",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
}
