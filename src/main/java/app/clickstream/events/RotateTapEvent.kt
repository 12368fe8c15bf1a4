/*
 * Records a tap on the rotate button of the camera screen, with session state and experience from
 * the camera component's analytics provider.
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

internal class RotateTapEvent(component: CameraEventsComponent) : InteractionEvent() {
    override val authState: SessionEvent = component.analyticsProvider.tracker

    override val currentView: RioView =
        RioView(viewName = "camera", experience = component.analyticsProvider.eventTracker)

    /**
     * RetakeTapEvent, KeyboardTapEvent and TakePictureTapEvent build the same view and TAP
     * interaction. This class differs from them only in the element name "rotate".
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(type = ElementType.BUTTON, name = "rotate")
        )
    )
}
