/*
 * Reports an image upload failure as an ERROR-severity notification, with the caller's message as
 * the detail text.
 */
package app.clickstream.events

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.PageType
import models.SessionEvent
import models.ViewExperience

internal class ImageUploadErrorEvent(component: CameraEventsComponent, errorMessage: String) :
    NotificationsEvent() {

    override val authState: SessionEvent = component.analyticsProvider.tracker

    /**
     * The view is fixed to name "image upload", Core experience and the SEARCH feature. The
     * constructor takes no view name, so the view is the same whichever screen the upload came
     * from.
     */
    override val currentView: RioView = RioView(
        viewName = "image upload", experience = ViewExperience.Core,
        feature = PageType.SEARCH
    )

    /**
     * errorMessage is passed through unchanged as messageDetail.
     */
    override val eventData: ClickstreamNotificationsData =
        ClickstreamNotificationsData(
            notificationData = RioNotificationData(
                messageName = "image upload error",
                messageDetail = errorMessage,
                type = NotificationSeverity.ERROR
            )
        )
}
