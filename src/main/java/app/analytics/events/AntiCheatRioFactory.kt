/*
 * Singleton holder of the analytics provider read by honor code clickstream events.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AntiCheatRioFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider
)
