/*
 * Carries two integer limits: maximum devices allowed and maximum device swaps allowed.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class MyDevicesPolicy(
    val maxDevicesAllowed: Int,
    val maxDevicesSwapsAllowed: Int
)
