/*
 * Builds a tap event for the camera's "album" button. The session state and the view experience
 * both come from the analytics provider held by the camera events component.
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

class CameraAlbumEvent(
    cameraEvents: CameraEventsComponent,
) : InteractionEvent() {
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "album",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker
    /**
     * The cancel event fixes the experience to Core, but here it is whatever the provider's
     * eventTracker returns when this object is constructed.
     */
    override val currentView: RioView = RioView(
        experience = cameraEvents.analyticsProvider.eventTracker,
        viewName = "camera",
    )
}
