/*
 * Reports an editor error as a notification of ERROR severity on the "Editor Page" view, with the
 * caller's detail string as the message detail.
 */
package app.clickstream.events

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.SessionEvent
import models.ViewExperience

/**
 * detail is stored unchanged, and messageName is always "editor error", so one error can be told
 * from another only by its detail.
 */
class EditorErrorNotificationEvent(factory: UaeRioEventFactory, detail: String): NotificationsEvent() {
    override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
        notificationData = RioNotificationData(
            type = NotificationSeverity.ERROR,
            messageName = "editor error",
            messageDetail = detail
        )

    )
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "Editor Page",
    )
}
