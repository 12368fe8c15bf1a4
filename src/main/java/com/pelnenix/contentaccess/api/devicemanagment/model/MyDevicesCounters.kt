/*
 * Wraps a device's swap counts, where used and remaining swaps may each be null.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class MyDevicesCounters(
    val swapsCounter: SwapsCounters
) {
    @Keep
    data class SwapsCounters(
        val usedSwaps: Int?,
        val leftSwaps: Int?
    )
}
