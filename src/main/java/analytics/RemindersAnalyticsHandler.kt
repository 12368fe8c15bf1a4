package analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Sends the reminders' events to the app's analytics. */
class RemindersAnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun handleEvent(event: ReminderAnalytics) = analytics.trackEvent(event.name, event.params)
}
