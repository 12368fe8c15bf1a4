package app.mydevices

import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesPolicyResponse
import devices.MyDevicesResult

interface MyDevicesApi {

    suspend fun fetchMyDevices(): MyDevicesResponse

    suspend fun renameDevice(deviceId: String, name: String): MyDevicesResult

    /**
     * Fetches the devices policy (MyDevicesInfoLoader caches it per signed-in user).
     */
    suspend fun removeDevice(): MyDevicesPolicyResponse
}
