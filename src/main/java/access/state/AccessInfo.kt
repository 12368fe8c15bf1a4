/*
 * Exposes raw restriction codes, device info and detention status for an account.
 */
package access.state

import com.pelnenix.sdk.devicemanagement.enrolment.DeviceInfo

interface AccessInfo {
    fun getAccessRestrictions(): Array<String>?
    fun getDeviceInfo(): DeviceInfo?
    fun inDetention(): Boolean
}
