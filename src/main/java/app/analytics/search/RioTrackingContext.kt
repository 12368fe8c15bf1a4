package app.analytics.search

import app.analytics.AnalyticsProvider
import app.analytics.RioSdkClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance gives every event the SDK client and tracking parameters.
 */
@Singleton
class RioTrackingContext @Inject constructor(
    val rioSDK: RioSdkClient,
    val paramsFactory: AnalyticsProvider
)
