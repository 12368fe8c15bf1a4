/*
 * A singleton that injects the event factory, an AnalyticsSession and an AnalyticsTracker
 * together. It exposes each as a public property and has no logic of its own.
 */
package app.clickstream.events

import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UaeRioEventTracker @Inject constructor(
    val eventFactory: UaeRioEventFactory,
    val rioSDK: AnalyticsSession,
    val analytics: AnalyticsTracker,
)
