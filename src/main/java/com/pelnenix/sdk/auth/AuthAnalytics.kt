/*
 * Sends each auth or MFA event to two places: first a plain log of its name and params, then an
 * event built by the matching factory and passed to sendRioEvent.
 */
package com.pelnenix.sdk.auth

import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory
import com.pelnenix.sdk.auth.mfa.analytics.MfaEvent
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory

import javax.inject.Inject

class AuthAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val mfaRioEventFactory: MfaRioEventFactory,
    private val authRioEventFactory: AuthRioEventFactory,
) {
    fun track(authEvent: AuthEvent) {
        analyticsService.logEvent(authEvent.eventName, authEvent.params)
        // The plain log runs before mapping, so the named event is logged even if mapping throws.
        val authEventMapped = authRioEventFactory.mapToRioEvent(authEvent)
        analyticsService.sendRioEvent(authEventMapped)
    }

    fun track(mfaEvent: MfaEvent) {
        analyticsService.logEvent(mfaEvent.eventName, mfaEvent.params)

        val mfaEventMapped = mfaRioEventFactory.mapToRioEvent(mfaEvent)
        analyticsService.sendRioEvent(mfaEventMapped)
    }
}
