/*
 * Holds the analytics session and params provider as one singleton; events here read only
 * paramsFactory.
 */
package app.analytics.search

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RioTrackingContext @Inject constructor(
    val rioSDK: AnalyticsSession,
    val paramsFactory: AnalyticsProvider
)
