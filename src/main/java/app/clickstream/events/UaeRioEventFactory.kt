/*
 * A singleton holding the injected AnalyticsProvider from which the factory-based event classes
 * read tracker and eventTracker.
 */
package app.clickstream.events

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UaeRioEventFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
)
