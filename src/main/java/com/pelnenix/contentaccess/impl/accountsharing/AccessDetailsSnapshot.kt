/*
 * Wraps a list of restriction codes as AccessInfo; the device counts as new when NEW_DEVICE is
 * present, and detention holds when either detention code is present.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import access.state.AccessInfo
import com.pelnenix.sdk.devicemanagement.enrolment.DeviceInfo

class AccessDetailsSnapshot(private val accessRestrictions: List<String>) : AccessInfo {

    override fun getAccessRestrictions() = accessRestrictions.toTypedArray()

    override fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(accessRestrictions.contains("NEW_DEVICE"))
    }

    override fun inDetention() =
        accessRestrictions.contains("ACCOUNT_IN_DETENTION")
                || accessRestrictions.contains("ACCOUNT_DETAINED")
}
