package analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Sends the reminder editor's events to the app's analytics. */
class ReminderAnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun track(event: ReminderAnalyticsEvent) = analytics.trackEvent(event.name, event.params)
}
