/*
 * Builds an ImagePickerAnalyticsService from the injected analytics provider and session plus
 * caller-supplied, possibly null, ImagePickerAnalytics callbacks, creating a new service on each
 * build call.
 */
package com.pelnenix.camera.imagepicker

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import javax.inject.Inject

class ImagePickerAnalyticsFactory @Inject constructor(
    private val rioClientCommonFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession
) {
    fun build(callbacks: ImagePickerAnalytics?) = ImagePickerAnalyticsService(
        rioClientCommonFactory,
        callbacks,
        rioSDK,
    )
}
