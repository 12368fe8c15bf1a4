/*
 * Holds the swap counts for devices: how many swaps are used and how many are left.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class MyDevicesCounters(val swapsCounter: SwapsCounters) {
    @Keep
    data class SwapsCounters(
        val usedSwaps: Int,
        val leftSwaps: Int,
    )
}
