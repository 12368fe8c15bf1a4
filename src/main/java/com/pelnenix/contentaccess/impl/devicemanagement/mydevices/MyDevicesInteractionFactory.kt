/*
 * Holds the analytics provider that MyDevicesInteraction reads from, and lists the tap actions
 * whose labels become the interaction's element text.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyDevicesInteractionFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider
) {

    sealed class InteractionAction(val label: String) {
        object SwapClick : InteractionAction("swap click")
        object CancelClick : InteractionAction("cancel click")
        object SwapDeviceClick : InteractionAction("swap device click")
    }
}
