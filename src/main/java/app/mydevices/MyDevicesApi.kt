package app.mydevices

import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import app.device.mfa.FetchDevicesContinuation
import devices.MyDevicesResult

interface MyDevicesApi {

    suspend fun fetchMyDevices(): MyDevicesResponse

    suspend fun renameDevice(deviceId: String, name: String): MyDevicesResult

    /**
     * Unlike the other calls, this is not suspending. It takes a continuation and returns an
     * untyped result.
     */
    fun removeDevice(continuation: FetchDevicesContinuation): Any
}
