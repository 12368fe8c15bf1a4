/*
 * Records a tap on an icon of the chat page. The ChatIconAction passed in supplies both the
 * element name and the event name, and the experience is Core.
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

class ChatIconInteractionEvent(
    factory: UaeRioEventFactory,
    action: ChatIconAction,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )

    /**
     * No icon identity is hardcoded here: both name values come from the action, so another icon
     * needs only its own ChatIconAction values and no new event class.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(
                name = action.elementName,
                type = ElementType.ICON,
            ),
        ),
        eventname = action.eventName,
    )
}
