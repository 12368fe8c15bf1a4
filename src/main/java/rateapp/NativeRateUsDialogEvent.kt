/*
 * Builds the analytics notification event for a triggered native rate-us dialog. It takes its auth
 * state and view from the shared RateAppAnalytics provider.
 */
package rateapp

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType

class NativeRateUsDialogEvent(analytics: RateAppAnalytics, source: String) : NotificationsEvent() {

    override val authState = analytics.clientCommonFactory.tracker
    override val currentView = RioView(analytics.clientCommonFactory.eventTracker, "rate us dialog", PageType.RATING)
    /**
     * The source is the label handleResult received, identifying which trigger led to the
     * successful review.
     */
    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            NotificationSeverity.INFO,
            "trigger native rate us dialog",
            source
        )
    )
}
