package mydevices

import app.device.mfa.MyDevicesRepositoryImpl
import app.mydevices.DeviceChangeListener
import javax.inject.Inject
import javax.inject.Singleton

/** Told when the account's device was swapped for another (the older SDK's form of [DeviceChangeListener]). */
interface DeviceSwapListener {
    fun onDeviceSwapped()
}

/**
 * The older SDK's my-devices interactor, on the program's [MyDevicesRepositoryImpl]: a fetch asks the server for the
 * account's devices (a failure, signed out or offline, is dropped, so that its caller goes on), and each swap listener
 * set here is told of a device swap that the repository makes.
 */
@Singleton
class MyDevicesAPIInteractor @Inject constructor(private val repository: MyDevicesRepositoryImpl) {

    suspend fun fetchMyDevices(forceRefresh: Boolean) {
        runCatching { repository.fetchMyDevices() }
    }

    fun setDeviceSwapListener(listener: DeviceSwapListener) {
        repository.listeners.add(DeviceChangeListener { listener.onDeviceSwapped() })
    }
}
