/*
 * Builds the tap event for a view-more link on a view named by the caller and tagged with
 * viewVersion "asking flow". The element is typed LINK, not BUTTON, and carries the caller's text.
 * Unlike the other QA events, the view sets no feature. The auth state and experience come from
 * paramsFactory.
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

class ViewMoreTapEvent(
    trackingContext: RioTrackingContext,
    viewName: String,
    elementText: String,
) : InteractionEvent() {
    override val authState = trackingContext.paramsFactory.tracker
    override val currentView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = viewName,
        viewVersion = "asking flow",
    )
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "view more",
                type = ElementType.LINK,
                text = elementText,
            ),
            type = InteractionType.TAP,
        ),
    )
}
