/*
 * Passes each analytics event straight to the IAPCallbacks given at construction.
 */
package com.pelnenix.iap.api.analytics

import com.pelnenix.iap.api.IAPCallbacks

internal class IAPAnalyticsReporter(
    private val iapCallbacks: IAPCallbacks
) {
    fun reportEvent(event: IAPEvent) {
        iapCallbacks.reportIAPAnalyticsEvent(event)
    }
}
