/*
 * The form factors a device can report in Device's deviceAttribute.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
enum class DeviceAttribute {
    TABLET,
    PHONE,
    LAPTOP,
    PC
}
