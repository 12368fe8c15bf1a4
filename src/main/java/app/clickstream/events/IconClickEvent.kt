/*
 * Records a click on an icon whose name the caller supplies, so one class serves any icon on any
 * screen.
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

class IconClickEvent internal constructor(
    factory: UaeRioEventFactory,
    viewName: String,
    clickedObjectName: String
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    /**
     * The same clickedObjectName fills both the element name and the event name. For example,
     * "camera" yields element name "camera" and eventname "click camera icon".
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.CLICK,
            element = RioElement(type = ElementType.ICON, name = clickedObjectName),
        ),
        eventname = "click $clickedObjectName icon"
    )
}
