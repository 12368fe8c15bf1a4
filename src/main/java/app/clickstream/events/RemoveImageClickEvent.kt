/*
 * Records a click on the remove-image icon of the caller's screen, with the experience taken from
 * the factory.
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

class RemoveImageClickEvent internal constructor(factory: UaeRioEventFactory, viewName: String) :
    InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    /**
     * IconClickEvent with "remove image" would give the same element but the eventname "click
     * remove image icon". This class sets "click remove image" instead, so the two produce
     * different event names.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.CLICK, element =
            RioElement(type = ElementType.ICON, name = "remove image")
        ),
        eventname = "click remove image"
    )
}
