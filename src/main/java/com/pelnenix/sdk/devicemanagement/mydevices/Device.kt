/*
 * One listed device: only deviceId and activationState are non-null, while name, last-seen place
 * and time, attribute and type may be absent.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class Device(
    val deviceId: String,
    val deviceFriendlyName: String?,
    val lastSeenGeolocation: Geolocation?,
    val lastSeenTime: String?,
    val activationState: DeviceState,
    val deviceAttribute: DeviceAttribute?,
    val deviceType: DeviceType?,
)
