/*
 * Serves the device list and rename calls by passing them to MyDevicesAPI, and sends the device
 * fingerprint when needed. On construction it registers an AppForegroundListener with the app
 * lifecycle. It also starts collecting the subscription flow on the app scope, so each new value
 * triggers a synchronized fingerprint send. A successful rename notifies every registered
 * DeviceChangeListener. A listener that fails is logged and does not stop the others.
 */
package app.device.mfa

import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import com.pelnenix.utils.catchNotCancelled
import access.state.AccessDataSource
import app.config3.AppCoroutineScope
import app.config3.AppLifeCycle
import app.mydevices.DeviceChangeListener
import devicemanagement.DeviceFingerprintSender
import devices.MyDevicesResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class MyDevicesRepositoryImpl @Inject constructor(
    private val myDevicesAPI: MyDevicesAPI,
    private val deviceFingerprintSender: DeviceFingerprintSender,
    internal val appScope: AppCoroutineScope,
    appLifeCycle: AppLifeCycle,
    private val subscriptionManager: AccessDataSource
) : app.mydevices.MyDevicesApi {
    /**
     * Listeners told about a successful rename; being a HashSet, adding the same listener twice
     * keeps it once.
     */
    val listeners = HashSet<DeviceChangeListener>()

    init {
        appLifeCycle.listeners.add(
            AppForegroundListener(this)
        )
        appScope.launch {
            // The paid state is a StateFlow, which already drops repeated values.
            subscriptionManager.flow
                .collect {
                    sendFingerprint(true)
                }
        }
    }

    override suspend fun fetchMyDevices(): MyDevicesResponse = myDevicesAPI.getDevices()

    override suspend fun removeDevice() = myDevicesAPI.getDevicesPolicy()

    override suspend fun renameDevice(deviceId: String, newName: String) =
        myDevicesAPI.swapDevice(deviceId, newName)
            .also {
                when (it) {
                    is MyDevicesResult.Success -> listeners.forEach {
                        runCatching { it.onDeviceChanged() }
                            .onFailure {
                                Timber.e(it)
                            }
                    }

                    else -> {
                    }
                }
            }

    /**
     * true selects the synchronized sender, which the subscription collector uses; false selects
     * the plain one, which tryUpdateDeviceMetadata uses.
     */
    suspend fun sendFingerprint(sync: Boolean) {
        if (sync)
            deviceFingerprintSender.sendDeviceIfNeededSynchronized()
        else
            deviceFingerprintSender.sendDeviceIfNeeded()
    }

    internal suspend fun tryUpdateDeviceMetadata() {
        // runCatching keeps a send failure from escaping; catchNotCancelled hands it to
        // ErrorReporterFunction, which logs it.
        runCatching {
            sendFingerprint(false)
        }.catchNotCancelled(ErrorReporterFunction.instance)
    }

}
