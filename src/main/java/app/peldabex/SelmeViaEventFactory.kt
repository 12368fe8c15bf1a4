/*
 * Holds the analytics provider that each questions left clickstream event reads.
 */
package app.peldabex

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelmeViaEventFactory @Inject constructor(
  val clientCommonFactory: AnalyticsProvider
)
