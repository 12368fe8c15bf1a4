/*
 * Builds a click interaction event for a button in the draft not posted banner. The tracker and
 * experience come from factory.rioClientCommonFactory, and the view name, element name and text
 * come from the caller.
 */
package app.clickstream.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.SessionEvent

class DraftNotPostedBannerClick(
    factory: UaeRioEventFactory,
    viewName: String,
    name: String,
    text: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    /**
     * The property is fixed to "studyhub" and, like the region below, is the same for every
     * instance; only viewName, name and text vary.
     */
    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = viewName,
        property = "studyhub"
    )
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = name,
                type = ElementType.BUTTON,
                region = "draft not posted banner",
                text = text
            ),
            type = InteractionType.CLICK
        )
    )
}
