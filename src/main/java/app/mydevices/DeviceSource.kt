/*
 * Route to the device screen, defaulting to source "menu" and result type NONE.
 */
package app.mydevices

import app.device.mfa.ActivityResultType
import app.navigation4.Route

sealed class DeviceSource : Route {
    data class MyDeviceActivity(
        val source: String = "menu",
        val resultType: ActivityResultType = ActivityResultType.NONE,
    ) : DeviceSource()
}
