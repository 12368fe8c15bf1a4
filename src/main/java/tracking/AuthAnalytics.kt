package tracking

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Sends the older screens' sign-in events to the program's analytics. */
class AuthAnalytics @Inject constructor(private val tracker: AnalyticsTracker) {

    fun track(event: AuthEvent) {
        tracker.trackEvent(event.eventName)
    }
}
