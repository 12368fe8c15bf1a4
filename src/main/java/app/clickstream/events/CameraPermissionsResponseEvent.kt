/*
 * Records the user's answer on the native camera-permission prompt as a button tap. It uses the
 * same view name and feature as CameraPermissionsViewEvent, so the prompt's view and its response
 * share those values.
 */
package app.clickstream.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience

class CameraPermissionsResponseEvent(cameraEvents: CameraEventsComponent, isAgree: Boolean) : InteractionEvent() {
    /**
     * The element name comes from isAgree: true gives "agree" and false gives "decline". Those are
     * the only two values it can take.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = if (isAgree) "agree" else "decline",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "camera permissions native", feature = PageType.CAMERA_PERMISSIONS)
}
