/*
 * Describes one registered device, with optional name, location, time and attribute; currentDevice
 * is false unless given.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class Device(
    val swappable: Boolean,
    val deviceId : String,
    val deviceFriendlyName: String?,
    val lastSeenGeolocation: Geolocation?,
    val lastSeenTime: String?,
    val deviceAttribute: DeviceAttribute?,
    val deviceType: DeviceType,
    val currentDevice: Boolean = false
)
