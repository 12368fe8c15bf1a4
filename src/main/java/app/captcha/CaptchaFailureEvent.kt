/*
 * Defines the error-severity notification event for a failed captcha, taking its auth state and
 * view tracker from the shared analytics provider.
 */
package app.captcha

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity

class CaptchaFailureEvent(d: CaptchaDependencies) : NotificationsEvent() {
    override val authState = d.rioClientCommonFactory.tracker
    /**
     * Same view name as the success and view events, so all three report under one captcha view.
     */
    override val currentView = RioView(d.rioClientCommonFactory.eventTracker, "app captcha")
    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            messageName = "captcha failure",
            type = NotificationSeverity.ERROR
        )
    )
}
