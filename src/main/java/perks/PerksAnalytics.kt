package perks

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Sends the perks screen's events to the program's analytics under their names. */
class PerksAnalyticsHandler @Inject constructor(private val tracker: AnalyticsTracker) {
    fun track(event: PerksAnalyticsEvent) = tracker.trackEvent(event.name, event.params)
}

/** An event of the perks screen. */
sealed class PerksAnalyticsEvent(val name: String, val params: Map<String, Any?>) {
    class ActivationStarted(source: String) : PerksAnalyticsEvent("perks.activation.started", mapOf("source" to source))
    class Error(message: String?) : PerksAnalyticsEvent("perks.error", mapOf("message" to message))
    class Closed(source: String) : PerksAnalyticsEvent("perks.closed", mapOf("source" to source))
}
