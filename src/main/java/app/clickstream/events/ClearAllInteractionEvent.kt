/*
 * Records a tap on a "clear all" button on whichever view the caller names. The experience is
 * fixed to Core, and the session state comes from the factory's provider.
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
import models.ViewExperience

/**
 * viewName is passed into RioView unchanged.
 */
class ClearAllInteractionEvent(
    factory: UaeRioEventFactory,
    viewName: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = viewName)

    /**
     * The element's name and text are both the fixed string "clear all", so callers cannot vary
     * the recorded text.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "clear all",
                type = ElementType.BUTTON,
                text = "clear all",
            ),
            type = InteractionType.TAP,
        ),
    )
}
