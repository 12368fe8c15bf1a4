/*
 * Notification event for a successful native rate-us dialog attempt. At construction it reads the
 * tracker and eventTracker from RateAppAnalytics.clientCommonFactory. The caller's trigger label
 * is kept as the detail of the INFO message.
 */
package app.rateapp

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType

class RateUsDialogShownEvent(analytics: RateAppAnalytics, trigger: String) : NotificationsEvent() {
    override val authState = analytics.clientCommonFactory.tracker
    override val currentView: RioView =
        RioView(analytics.clientCommonFactory.eventTracker, "rate us dialog", PageType.RATING)
    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            NotificationSeverity.INFO,
            "trigger native rate us dialog",
            trigger
        )
    )
}
