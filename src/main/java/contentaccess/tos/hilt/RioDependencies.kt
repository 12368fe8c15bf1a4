/*
 * Bundles an analytics session and provider for constructor injection as one dependency.
 */
package contentaccess.tos.hilt

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject

internal class RioDependencies @Inject constructor(
    val rioSDK: AnalyticsSession,
    val clientCommonFactory: AnalyticsProvider
)
