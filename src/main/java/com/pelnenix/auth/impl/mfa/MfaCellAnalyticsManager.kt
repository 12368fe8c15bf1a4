/*
 * Bundles three injected analytics dependencies into one singleton with no behavior of its own,
 * which MfaCellViewModel receives by injection.
 */
package com.pelnenix.auth.impl.mfa

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MfaCellAnalyticsManager @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val rioSDK: AnalyticsSession,
    val clientCommonFactory: AnalyticsProvider,
)
