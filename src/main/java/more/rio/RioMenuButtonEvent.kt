/*
 * Describes one button tap in the menu view as an interaction event. The factory's
 * rioClientCommonFactory supplies the auth state and the experience, and the constructor arguments
 * fill in the tapped element.
 */
package more.rio

import app.rio.events.EventData
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

class RioMenuButtonEvent(
    factory: RioEventFactory,
    name: String,
    value: String?,
    text: String?,
) : InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = "menu"
    )

    /**
     * This is a getter over clickstreamData, so every read returns the one instance built during
     * construction.
     */
    override val eventData: ClickstreamInteractionData get() = clickstreamData

    /**
     * The element type is always BUTTON and the interaction always TAP. The name, text and value
     * are copied from the constructor, and text and value may be null.
     */
    val clickstreamData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = name,
                type = ElementType.BUTTON,
                text = text,
                value = value,
            ),
            type = InteractionType.TAP,
        )
    )
}
