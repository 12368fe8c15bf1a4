/*
 * Bundles the analytics session and provider so that view events take a single injected
 * dependency.
 */
package com.pelnenix.activities

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject

class RioDependencies @Inject constructor(val rioSDK: AnalyticsSession,
                                          val clientCommonFactory: AnalyticsProvider)
