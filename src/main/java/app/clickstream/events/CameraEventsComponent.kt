package app.clickstream.events

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance; the camera events read authState and the view experience from
 * analyticsProvider.
 */
@Singleton
class CameraEventsComponent @Inject constructor(
    val analyticsProvider: AnalyticsProvider,
)
