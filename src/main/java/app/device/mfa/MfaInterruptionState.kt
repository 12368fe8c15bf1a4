/*
 * Pairs the user's current device ID with the device to swap out.
 */
package app.device.mfa

import com.pelnenix.contentaccess.api.devicemanagment.model.Device

data class MfaInterruptionState(
    val userCurrentDeviceID: String,
    val swapOutDevice: Device
)
