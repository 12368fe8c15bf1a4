package com.pelnenix.iap.flows

import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.analytics.IAPEvent

/**
 * Common interface of IAP flows that report to analytics.
 */
interface IAPFlow {

    val analytics: IAPAnalyticsReporter
}

/**
 * convenient method to expose report events to all classes that implement IAPFlow.
 */
internal fun IAPFlow.report(vararg events: IAPEvent) {
    // Events are reported one by one in argument order; no arguments reports nothing.
    events.forEach { analytics.reportEvent(it) }
}
