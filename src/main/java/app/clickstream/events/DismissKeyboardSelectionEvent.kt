/*
 * Records a SELECT interaction on the dismiss-keyboard-selection button of the caller's screen.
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

class DismissKeyboardSelectionEvent internal constructor(
    factory: UaeRioEventFactory,
    viewName: String
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    /**
     * Unlike the change-keyboard and keyboard-type events, the experience here is fixed to
     * ViewExperience.Core instead of coming from the factory, so only the view name varies.
     */
    override val currentView: RioView =
        RioView(viewName = viewName, experience = ViewExperience.Core)

    /**
     * No element value is set, so the event does not say which keyboard was showing when the
     * selection was dismissed.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.SELECT,
            element = RioElement(type = ElementType.BUTTON, name = "dismiss keyboard selection")
        )
    )
}
