/*
 * Wraps a single non-null count of the user's active devices.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class MyDevicesState(
    val numOfActiveDevices: Int
)
