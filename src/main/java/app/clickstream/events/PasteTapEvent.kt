/*
 * Records a tap on the paste button of the caller's screen, with the experience fixed to Core.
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

class PasteTapEvent internal constructor(
    factory: UaeRioEventFactory,
    viewName: String,
    pastedText: String
) :
    InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = ViewExperience.Core)

    /**
     * pastedText goes into the element value exactly as received. This class applies no trimming
     * or other change, so the event carries whatever text the caller passed.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(type = ElementType.BUTTON, name = "paste", value = pastedText)
        )
    )
}
