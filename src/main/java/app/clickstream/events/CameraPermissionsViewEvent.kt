/*
 * Marks a view of the native camera-permission prompt under the CAMERA_PERMISSIONS feature, with a
 * Core experience.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent
import models.ViewExperience

class CameraPermissionsViewEvent(cameraEvents: CameraEventsComponent) : ViewEvent() {
    /**
     * The view data is empty, so the screen is identified only through currentView.
     */
    override val eventData: ClickstreamViewData = ClickstreamViewData()

    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker

    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "camera permissions native",
        feature = PageType.CAMERA_PERMISSIONS,
    )
}
