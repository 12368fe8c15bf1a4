/*
 * Holds a single flag, newDevice, saying whether the device counts as new.
 */
package com.pelnenix.sdk.devicemanagement.enrolment

import androidx.annotation.Keep

@Keep
data class DeviceInfo(val newDevice: Boolean)
