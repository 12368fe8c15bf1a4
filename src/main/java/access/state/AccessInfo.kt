package access.state

import com.pelnenix.contentaccess.api.DeviceInfo

/**
 * Its two members match the inputs of AccessState.fromRestrictions.
 */
interface AccessInfo {
    val accessRestrictions: Array<String>
    val deviceInfo: DeviceInfo
    fun inDetention(): Boolean
}
