/*
 * Any flow implementing this exposes the reporter that report() uses.
 */
package com.pelnenix.iap.api.flows

import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter

internal interface IAPFlow {
    val analytics: IAPAnalyticsReporter
}
