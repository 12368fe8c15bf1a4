/*
 * Bundles policy, state and counters, all nullable, with a non-null list of devices.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class MyDevicesResponse(
    val devicePolicy: MyDevicesPolicy?,
    val userDevicesState: MyDevicesState?,
    val devices: List<Device>,
    val counters: MyDevicesCounters?
)
