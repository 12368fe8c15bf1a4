/*
 * Records a click on the microphone icon in the editor region of the caller's screen.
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

class MicrophoneClickEvent internal constructor(factory: UaeRioEventFactory, viewName: String) : InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView = RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    /**
     * Unlike IconClickEvent, nothing here comes from a parameter. The element is "microphone" with
     * region "editor", and the eventname "click microphone" is set explicitly rather than built
     * from an icon name.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.CLICK, element =
            RioElement(type = ElementType.ICON, name = "microphone", region = "editor")
        ),
        eventname = "click microphone"
    )
}
