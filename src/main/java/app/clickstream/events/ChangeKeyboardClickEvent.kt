/*
 * Records a click on the change-keyboard button as a clickstream interaction. The caller supplies
 * the screen name, and the chosen keyboard type is carried as the element value.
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
 * The internal constructor limits creation to this module. Both the session state and the
 * experience come from the factory's rioClientCommonFactory.
 */
class ChangeKeyboardClickEvent internal constructor(
    factory: UaeRioEventFactory,
    viewName: String,
    keyboardType: String,
) : InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.CLICK, element =
            RioElement(type = ElementType.BUTTON, name = "change keyboard", value = keyboardType)
        )
    )
}
