package app.privacy.consent

import com.pelnenix.analytics.api.AnalyticsTracker

/**
 * Consumes the [AnalyticsEvent] instances emitted by [OneTrustSdkImpl] and forwards each of them
 * to [AnalyticsTracker].
 */
class AnalyticsEventCollector(
    private val sdk: OneTrustSdkImpl,
    private val tracker: AnalyticsTracker
) {
    suspend operator fun invoke() {
        // Suspends while waiting for events and returns only once the channel is closed.
        for (event in sdk.eventChannel) {
            tracker.trackEvent(event.eventName, event.params)
        }
    }
}
