package auth.rio

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/**
 * Tracks the forgot-password screen: shown, left without sending, and the reset link sent.
 */
class PasswordAnalytics @Inject constructor(
    private val analyticsService: AnalyticsTracker
) {
    enum class Event(val eventName: String) {
        VIEWED("fnd.forgot password viewed"),
        CANCELED("fnd.forgot password canceled"),
        SUBMIT_SUCCESS("fnd.forgot password submit success")
    }

    fun track(event: Event) {
        analyticsService.trackEvent(event.eventName, emptyMap())
    }
}
