/*
 * A single injected instance that bundles the analytics provider and session; the view and
 * interaction event classes read their tracker values from it.
 */
package app.languages.hilt

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClickstreamEventFactory @Inject constructor(
    val clientCommonFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession,
)
