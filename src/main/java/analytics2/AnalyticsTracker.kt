/*
 * Sends each event's name and params to the injected analytics service unchanged, as one shared
 * injected instance.
 */
package analytics2

import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTracker @Inject constructor(
    private val analyticsService: AnalyticsService
) {
    fun track(event: AnalyticsEvent) {
        analyticsService.trackEvent(event.name, event.params)
    }
}
