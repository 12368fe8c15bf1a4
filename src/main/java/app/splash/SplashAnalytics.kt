/*
 * Holds an injected AnalyticsTracker and exposes it as a public property.
 */
package app.splash

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

class SplashAnalytics @Inject constructor(
    val analyticsService: AnalyticsTracker,
)
