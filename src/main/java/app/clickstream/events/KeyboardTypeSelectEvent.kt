/*
 * Records picking a keyboard type as a SELECT interaction on the caller's screen, with the chosen
 * type as the element value.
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

class KeyboardTypeSelectEvent internal constructor(
    factory: UaeRioEventFactory,
    viewName: String,
    keyboardType: String
) :
    InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    /**
     * ChangeKeyboardClickEvent has the same name-and-value shape but is a CLICK on "change
     * keyboard", while this is a SELECT on "keyboard type". The two stay distinct even when they
     * carry the same keyboardType.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.SELECT,
            element = RioElement(
                type = ElementType.BUTTON,
                name = "keyboard type",
                value = keyboardType
            )
        )
    )
}
