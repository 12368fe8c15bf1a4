/*
 * Builds a fixed error notification named "captcha failure" on the "app captcha" view. The factory
 * is its only input, supplying the session tracker and the view's experience.
 */
package auth.rio

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.SessionEvent

class CaptchaFailureEvent(
    factory: AuthRioEventFactory
) : NotificationsEvent() {
    override val authState: SessionEvent
    override val currentView: RioView
    override val eventData: ClickstreamNotificationsData

    init {
        authState = factory.rioClientCommonFactory.tracker
        // No feature is set on this view, unlike the auth interaction events, which set
        // PageType.AUTH.
        currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = "app captcha",
        )
        eventData =
            ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    type = NotificationSeverity.ERROR,
                    messageName = "captcha failure"
                )
            )
    }
}
