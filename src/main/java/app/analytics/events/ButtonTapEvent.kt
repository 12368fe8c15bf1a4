/*
 * Builds a tap interaction event for a button shown in a named view. The session state and the
 * experience both come from the factory's rioClientCommonFactory, and the button label comes from
 * the click.
 */
package app.analytics.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

class ButtonTapEvent(
    factory: DeviceModalEventFactory,
    click: DeviceModalEventFactory.DeviceModalClick,
    viewName: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    /**
     * The element name is left empty and the label goes into text instead, so a click named Cancel
     * is sent with name "" and text Cancel.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                type = InteractionType.TAP,
                element = RioElement(
                    name = "",
                    type = ElementType.BUTTON,
                    text = click.name,
                ),
            ),
        )
    /**
     * Unlike the terms-of-use events, this view sets no feature and uses the name the caller
     * gives.
     */
    override val currentView = RioView(
        viewName = viewName,
        experience = factory.rioClientCommonFactory.eventTracker,
    )
}
