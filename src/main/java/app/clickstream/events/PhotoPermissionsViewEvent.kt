/*
 * Marks that the native photo permission prompt was shown, as a view event with Core experience
 * and no extra view data.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent
import models.ViewExperience

internal class PhotoPermissionsViewEvent(component: CameraEventsComponent) : ViewEvent() {

    override val authState: SessionEvent = component.analyticsProvider.tracker

    /**
     * The view name and feature are identical to those in PhotoPermissionResponseEvent.
     */
    override val currentView: RioView =
        RioView(
            viewName = "photo permissions native", experience = ViewExperience.Core,
            feature = PageType.CAMERA_PERMISSIONS
        )

    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
