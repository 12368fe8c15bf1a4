/*
 * Builds a tap event for the camera's "undo" button, on the "camera" view. The session state and
 * the view experience both come from the camera component's analytics provider.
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

class CameraUndoEvent(
    cameraEvents: CameraEventsComponent,
) : InteractionEvent() {
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "undo",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
    /**
     * Captured once when the object is constructed.
     */
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker
    /**
     * The experience follows the provider, as it does for album and done, while cancel fixes it to
     * Core.
     */
    override val currentView: RioView = RioView(
        experience = cameraEvents.analyticsProvider.eventTracker,
        viewName = "camera",
    )
}
