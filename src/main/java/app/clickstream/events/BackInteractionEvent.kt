/*
 * Records a tap on a "back" button for whatever view the caller names. The experience is fixed to
 * Core rather than read from the provider, and the session state comes from the factory.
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
 * viewName goes into RioView unchanged, so one class serves every screen; an empty string would be
 * recorded as is.
 */
class BackInteractionEvent(
    factory: UaeRioEventFactory,
    viewName: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = viewName)

    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "back",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
}
