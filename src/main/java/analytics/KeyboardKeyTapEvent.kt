/*
 * Builds one clickstream interaction event at construction. The factory supplies the session state
 * and the experience, and the caller gives the view name and the key pressed.
 */
package analytics

import app.clickstream.events.UaeRioEventFactory
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

/** A TAP on a key of the question editor's math keyboard, carrying the key as its value. */
class KeyboardKeyTapEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    key: String,
) : InteractionEvent() {
    /**
     * The property is initialised when the event is built, so it holds whatever the factory's
     * tracker returned at that moment.
     */
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    /**
     * The element's type and name are the same for every key. Only value tells which key was
     * tapped.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(type = ElementType.BUTTON, name = "keyboard key", value = key),
        ),
    )
}
