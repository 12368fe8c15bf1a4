/*
 * Singleton injection holder that hands one shared AnalyticsTracker to its consumers.
 */
package app.analytics.events

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsServiceHolder @Inject constructor(
    val analyticsService: AnalyticsTracker,
)
