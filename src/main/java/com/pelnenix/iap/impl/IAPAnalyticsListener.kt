/*
 * Receives each IAP event that IAPLibraryCallbacks forwards, when a listener is attached.
 */
package com.pelnenix.iap.impl

import com.pelnenix.iap.api.analytics.IAPEvent

interface IAPAnalyticsListener {
    fun onIAPEvent(event: IAPEvent)
}
