/*
 * Singleton that bundles the analytics provider and session, so event classes need only one
 * injected argument.
 */
package app.inappmessage

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppMessageDependencies @Inject constructor(
    val paramsFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession,
)
