/*
 * Builds the clickstream tap event for the cancel button on the asking flow's post-a-question
 * view. Every value is fixed when the object is constructed. The auth state and view experience
 * are read once from the shared RioTrackingContext's paramsFactory, so the event carries those
 * values as they were at construction.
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
import models.SessionEvent

class CancelQuestionTapEvent(
    trackingContext: RioTrackingContext,
) : InteractionEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = "asking flow post a question",
        feature = PageType.QA
    )
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "cancel",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
}
