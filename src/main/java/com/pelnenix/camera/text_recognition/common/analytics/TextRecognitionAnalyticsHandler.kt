/*
 * Sends OcrEvent instances to the injected AnalyticsTracker.
 */
package com.pelnenix.camera.text_recognition.common.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

internal class TextRecognitionAnalyticsHandler @Inject constructor(private val analyticsService: AnalyticsTracker) {

    fun report(event: OcrEvent) {
        // The event's name identifies the event, and params, which GlobalParams provides, is its
        // payload.
        analyticsService.trackEvent(event.name, event.params)
    }
}
