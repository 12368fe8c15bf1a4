/*
 * Singleton analytics helper for the rate-us dialog, built on BaseAnalyticsTracker. It exposes
 * clientCommonFactory and rioSDK publicly so that other code, such as RateUsDialogShownEvent and
 * StudyRateAppManager, can build events from them and hand those events to rioSDK.
 */
package app.rateapp

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RateAppAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    val clientCommonFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analytics) {

    /**
     * Builds an INFO-severity notification event for the rate us dialog page, with the caller's
     * reason as its detail. Each call passes one new instance to rioSDK.addListener.
     */
    fun trackDialogSuppressed(reason: String) {
        // A local class lets its property initializers read clientCommonFactory from the enclosing
        // instance. Those values are taken when the event is constructed.
        class DialogSuppressedEvent(
        ) : NotificationsEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView: RioView =
                RioView(
                    clientCommonFactory.eventTracker,
                    "rate us dialog",
                    PageType.RATING
                )
            override val eventData = ClickstreamNotificationsData(
                RioNotificationData(
                    NotificationSeverity.INFO,
                    "rate us dialog suppressed",
                    reason
                )
            )
        }

        rioSDK.addListener(
            DialogSuppressedEvent()
        )
    }

}
