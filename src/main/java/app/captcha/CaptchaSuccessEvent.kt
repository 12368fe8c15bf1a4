/*
 * Defines the info-severity notification event for a passed captcha; apart from message name and
 * severity it matches the failure event.
 */
package app.captcha

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity

class CaptchaSuccessEvent(d: CaptchaDependencies) : NotificationsEvent() {
    /**
     * Only rioClientCommonFactory is read here; the other two dependencies go unused.
     */
    override val authState = d.rioClientCommonFactory.tracker
    override val currentView = RioView(d.rioClientCommonFactory.eventTracker, "app captcha")
    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            messageName = "captcha success",
            type = NotificationSeverity.INFO
        )
    )
}
