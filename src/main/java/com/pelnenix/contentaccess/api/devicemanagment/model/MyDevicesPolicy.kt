/*
 * Holds three nullable device limits: native mobile, web, and allowed swaps.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class MyDevicesPolicy(
    val maxNativeMobileDevicesAllowed: Int?,
    val maxWebDevicesAllowed: Int?,
    val maxDevicesSwapsAllowed: Int?
)
