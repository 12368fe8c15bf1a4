/*
 * Records a tap on the search box of the camera screen, with session state and experience from the
 * camera component's analytics provider.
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

internal class SearchBoxTapEvent(component: CameraEventsComponent) : InteractionEvent() {
    override val authState: SessionEvent = component.analyticsProvider.tracker

    override val currentView: RioView =
        RioView(viewName = "camera", experience = component.analyticsProvider.eventTracker)

    /**
     * Besides the name "search box", the element type TEXT rather than BUTTON is what separates
     * this from the other camera-screen taps.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(type = ElementType.TEXT, name = "search box")
        )
    )
}
