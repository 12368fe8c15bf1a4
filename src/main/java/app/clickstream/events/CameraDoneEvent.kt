/*
 * Builds a tap event for the camera's "done" button, on the "camera" view. The session state and
 * the view experience are both read from the camera component's analytics provider.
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

class CameraDoneEvent(
    cameraEvents: CameraEventsComponent,
) : InteractionEvent() {
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "done",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
    /**
     * Both provider values are read when the object is constructed, so a fresh instance is needed
     * to reflect a changed session state.
     */
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker
    override val currentView: RioView = RioView(
        experience = cameraEvents.analyticsProvider.eventTracker,
        viewName = "camera",
    )
}
