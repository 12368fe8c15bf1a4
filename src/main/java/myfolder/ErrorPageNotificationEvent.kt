/*
 * Error-severity notification event for the error page under the my folder page type, carrying the
 * given message as its notification text.
 */
package myfolder

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.PageType
import models.SessionEvent

class ErrorPageNotificationEvent(dependencies: ClickstreamDependencies, message: String) : NotificationsEvent() {
    /**
     * The session state and view experience are read from the shared provider when the event is
     * constructed, not when it is sent.
     */
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    override val currentView: RioView =
        RioView(dependencies.clientCommonFactory.eventTracker, "error page", PageType.MY_FOLDER)

    /**
     * The view name is repeated as the notification title, so both read "error page".
     */
    override val eventData = run {
        ClickstreamNotificationsData(
            RioNotificationData(
                NotificationSeverity.ERROR,
                "error page",
                message
            )
        )
    }
}
