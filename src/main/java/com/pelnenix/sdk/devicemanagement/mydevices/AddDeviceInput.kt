/*
 * Request body for adding a device: an outer wrapper around one Input carrying the friendly name,
 * type, attribute and a string-to-string metadata map.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceAttribute
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType

@Keep
data class AddDeviceInput(val input: Input) {
    @Keep
    data class Input(
        val friendlyDeviceName: String,
        val deviceType: DeviceType,
        val deviceAttribute: DeviceAttribute,
        val deviceMetadata: Map<String, String>
    )
}
