/*
 * Pairs an optional device policy with optional device counters in one response.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class MyDevicesPolicyResponse(
    val devicePolicy: MyDevicesPolicy?,
    val counters: MyDevicesCounters?
)
