/*
 * Records a tap on a "camera settings" button, tagged with the CAMERA_PERMISSIONS feature and a
 * Core experience.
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

class CameraSettingsInteractionEvent(cameraEvents: CameraEventsComponent) : InteractionEvent() {
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "camera settings",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
    )
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker

    /**
     * The view name here is "photo permissions native", not the "camera permissions native" of the
     * permission view and response events, although all three share the CAMERA_PERMISSIONS
     * feature.
     */
    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "photo permissions native", feature = PageType.CAMERA_PERMISSIONS)
}
