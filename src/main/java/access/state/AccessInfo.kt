package access.state

import com.pelnenix.sdk.devicemanagement.enrolment.DeviceInfo

/**
 * Its two members match the inputs of AccessState.fromRestrictions.
 */
interface AccessInfo {
    val accessRestrictions: Array<String>
    val deviceInfo: DeviceInfo
    fun inDetention(): Boolean
}
