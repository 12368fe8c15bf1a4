/*
 * Records the user's answer to the native photo permission prompt as a TAP on either an "agree" or
 * a "decline" button.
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

internal class PhotoPermissionResponseEvent(
    component: CameraEventsComponent,
    permissionGranted: Boolean
) : InteractionEvent() {

    override val authState: SessionEvent = component.analyticsProvider.tracker
    /**
     * The view name "photo permissions native" and the CAMERA_PERMISSIONS feature are the same as
     * in PhotoPermissionsViewEvent, so the prompt's view event and its response report the same
     * view.
     */
    override val currentView: RioView = RioView(
        viewName = "photo permissions native", experience = ViewExperience.Core,
        feature = PageType.CAMERA_PERMISSIONS
    )

    /**
     * The Boolean maps to the element name: true gives "agree" and false gives "decline". No
     * element value is set.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.TAP,
            element = RioElement(
                type = ElementType.BUTTON,
                name = if (permissionGranted) "agree" else "decline"
            )
        )
    )
}
