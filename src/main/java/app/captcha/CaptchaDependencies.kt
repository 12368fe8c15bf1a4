/*
 * Bundles the three injected analytics objects so each captcha event class takes a single
 * constructor argument.
 */
package app.captcha

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

class CaptchaDependencies @Inject constructor(
    val rioSDK: AnalyticsSession,
    val rioClientCommonFactory: AnalyticsProvider,
    val analyticsService: AnalyticsTracker,
)
