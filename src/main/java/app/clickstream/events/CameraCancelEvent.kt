/*
 * Builds a tap event for the camera's "cancel" button, on the "camera" view. The session state
 * comes from the camera component's analytics provider.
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

class CameraCancelEvent(
    cameraEvents: CameraEventsComponent,
) : InteractionEvent() {
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker

    /**
     * The experience is fixed to Core here, whereas the album, done and undo events read it from
     * the provider, so changing one of these does not change the others.
     */
    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "camera")

    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "cancel",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
}
