/*
 * Wraps the analytics provider so screenshot events can read its tracker.
 */
package app.screenshots

import app.analytics.AnalyticsProvider
import javax.inject.Inject

class ScreenshotsRioFactory @Inject constructor(
    val paramsFactory: AnalyticsProvider
)
