/*
 * Bundles a device list with optional policy, state and counters; only devices is non-null.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class MyDevicesResponse(
    val devicePolicy: MyDevicesPolicy?,
    val userDevicesState: MyDevicesState?,
    val devices: List<Device>,
    val counters: MyDevicesCounters?
)
