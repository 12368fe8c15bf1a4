/*
 * Singleton injection holder sharing one AnalyticsProvider that the terms-of-use events read.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RioClientFactoryHolder @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
)
