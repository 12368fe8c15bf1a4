/*
 * Sends question-API monitoring events to the injected analytics tracker under each event's name,
 * passing its null-free params as strings.
 */
package com.pelnenix.qna.network.alvarex.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker

import javax.inject.Inject

class QnaApiAnalytics @Inject constructor(analytics: AnalyticsTracker) : BaseAnalyticsTracker(analytics) {

    /**
     * Values become strings through toString, so true is sent as "true" and a count of 3 as "3".
     */
    internal fun trackMonitoringEvent(event: QnaApiMonitoringEvent) = analyticsService.trackEvent(
            eventName = event.name,
            params = event.params.toMutableMap().mapValues { it.value.toString() }
    )
}
