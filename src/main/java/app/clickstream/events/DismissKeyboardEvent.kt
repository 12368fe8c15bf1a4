/*
 * Records the keyboard being dismissed as a button interaction on a view the caller names. It
 * carries the caller's text and takes the experience from the factory's provider.
 */
package app.clickstream.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

/**
 * text goes into the element unchanged, so an empty string is recorded as is.
 */
class DismissKeyboardEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    text: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView: RioView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = viewName,
    )
    /**
     * Uses InteractionType.CLICK, whereas every other interaction event in these files uses TAP.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "dismiss keyboard",
                type = ElementType.BUTTON,
                text = text,
            ),
            type = InteractionType.CLICK,
        ),
    )
}
