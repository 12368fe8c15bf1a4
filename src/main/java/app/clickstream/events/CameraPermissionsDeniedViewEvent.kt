/*
 * Marks a view of the "camera permissions denied" screen, tagged with the CAMERA_PERMISSIONS
 * feature and a Core experience.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent
import models.ViewExperience

class CameraPermissionsDeniedViewEvent(cameraEvents: CameraEventsComponent) : ViewEvent() {
    /**
     * The view data is empty, so the screen is identified only through currentView.
     */
    override val eventData: ClickstreamViewData = ClickstreamViewData()

    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker

    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "camera permissions denied",
        feature = PageType.CAMERA_PERMISSIONS,
    )
}
