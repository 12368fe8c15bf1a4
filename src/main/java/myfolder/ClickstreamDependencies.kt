/*
 * Singleton holding the analytics tracker, provider and session, injected together so each
 * clickstream event takes just one constructor argument.
 */
package myfolder

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClickstreamDependencies @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val clientCommonFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession
)
