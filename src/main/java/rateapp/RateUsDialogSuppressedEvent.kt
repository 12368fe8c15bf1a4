/*
 * Builds the analytics notification event stating the rate-us dialog was suppressed after a
 * negative content rating. It uses the same auth and view setup as NativeRateUsDialogEvent, but
 * with a fixed reason instead of a caller-supplied source.
 */
package rateapp

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType

class RateUsDialogSuppressedEvent(analytics: RateAppAnalytics) : NotificationsEvent() {

    override val authState = analytics.clientCommonFactory.tracker
    override val currentView = RioView(analytics.clientCommonFactory.eventTracker, "rate us dialog", PageType.RATING)

    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            NotificationSeverity.INFO,
            "rate us dialog suppressed",
            "negative rating on content"
        )
    )
}
