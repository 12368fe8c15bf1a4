/*
 * Singleton analytics holder injected into RateAppManager. The event classes read
 * clientCommonFactory for auth and view data, and the manager passes events to rioSDK.addListener.
 */
package rateapp

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RateAppAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    val clientCommonFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analytics)
