/*
 * Wraps two device ids, one to activate and one to deactivate, inside a nested Input value.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class SwapDevicesParams(
    val input: Input
) {
    /**
     * Builds the nested Input directly from the two ids.
     */
    constructor(deviceIdToActivate: String, deviceIdToDeactivate: String) :
        this(Input(deviceIdToActivate, deviceIdToDeactivate))

    @Keep
    data class Input(
        val deviceIdToActivate: String,
        val deviceIdToDeactivate: String
    )
}
