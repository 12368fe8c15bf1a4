/*
 * Records a tap on the "review honor code" link on a view the caller names. The experience is
 * Core, and the session state comes from the factory's provider.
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
class ReviewHonorCodeEvent(
    factory: UaeRioEventFactory,
    viewName: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = viewName)
    /**
     * The element type is LINK rather than BUTTON, which makes this the only link among these
     * interaction events.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "review honor code",
                type = ElementType.LINK,
            ),
            type = InteractionType.TAP,
        ),
    )
}
