/*
 * Sends each given event to the flow's reporter in argument order.
 */
@file:JvmName("IAPFlowKt")

package com.pelnenix.iap.api.flows

import com.pelnenix.iap.api.analytics.IAPEvent

internal fun IAPFlow.report(vararg events: IAPEvent) = events.forEach { analytics.reportEvent(it) }
