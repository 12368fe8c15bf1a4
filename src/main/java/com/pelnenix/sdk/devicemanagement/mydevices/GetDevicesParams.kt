/*
 * Carries the single userId used as the parameter for getting devices.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class GetDevicesParams(val userId: String)
