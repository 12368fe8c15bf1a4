/*
 * Holds the remote device-management settings as an immutable value that can be read through Gson,
 * using the serialized names, or through Moshi, using its companion adapter.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from renaming the members that reflective parsing reads; all seven
 * fields are non-null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DeviceManagementConfig(
    @SerializedName("endpointBaseUrl") val endpointBaseUrl: String,
    @SerializedName("isMyDevicesEnabled") val isMyDevicesEnabled: Boolean,
    @SerializedName("isFingerprintingEnabled") val isFingerprintingEnabled: Boolean,
    @SerializedName("isDeviceBlockingEnabled") val isDeviceBlockingEnabled: Boolean,
    @SerializedName("showSwapLimitText") val showSwapLimitText: Boolean,
    @SerializedName("maxDevicesAllowed") val maxDevicesAllowed: Int,
    @SerializedName("maxSwapsAllowed") val maxSwapsAllowed: Int
)
