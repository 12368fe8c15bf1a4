/*
 * Sends this device's id, friendly name, form factor and build fields to the device-management
 * backend, and saves a successful send as a boolean in shared preferences. shouldSendDevice gates
 * every attempt on the remote config switches, that flag and an Authorized status.
 * sendDeviceIfNeededSynchronized wraps sendDeviceIfNeeded in a mutex so that overlapping callers
 * send only once. A listener registered at construction clears the flag, which makes the next call
 * send again. Friendly names come from DeviceFriendlyNames and are cached there for the rest of
 * the process.
 */
package devicemanagement

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker
import app.auth.callbacks.AuthStateCallbacks
import app.device.mfa.DeviceRegistrationResult
import app.device.mfa.MyDevicesAPI
import auth.AuthStatusSource
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceAttribute
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.pelnenix.utils.isTablet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceFingerprintSender @Inject constructor(
    private val myDevicesAPI: MyDevicesAPI,
    private val sharedPreferences: SharedPreferences,
    private val foundationConfiguration: Foundation,
    private val authStateNotifier: AuthStatusSource,
    private val context: Context,
    private val addDeviceAnalytics: AnalyticsTracker,
    private val deviceIdProvider: DeviceIdProvider
) {
    init {
        // The authorized callback removes the sent flag, so the next shouldSendDevice check
        // returns true again and the device is registered anew.
        AuthStateCallbacks(
            authorizedCallback = {
                sharedPreferences.edit()
                    .remove("device_management.device_added")
                    .apply()
            }
        ).also { callback ->
            authStateNotifier.addListener(callback)
        }
    }

    /**
     * Serializes callers of sendDeviceIfNeededSynchronized; sendDeviceIfNeeded itself takes no
     * lock.
     */
    private val syncMutex = Mutex()

    /**
     * Runs the whole send on the IO dispatcher. Any failure, or an empty device id, leaves the
     * flag unset, so the next call tries again.
     */
    suspend fun sendDeviceIfNeeded() {
        try {
            if (shouldSendDevice()) {
                withContext(Dispatchers.IO) {
                    addDeviceAnalytics.track(AnalyticsEvent.Start)

                    val deviceId = deviceIdProvider.getDeviceId(context)
                    // An empty id tracks a Failure event with no status code and returns from the
                    // IO block only.
                    if (deviceId.isEmpty()) {
                        Logger2.d("Null device id. Device can't be added")
                        addDeviceAnalytics.track(AnalyticsEvent.Failure(null, "Null device id"))
                        return@withContext
                    }

                    val attribute = if (context.resources.isTablet()) {
                        DeviceAttribute.TABLET
                    } else {
                        DeviceAttribute.PHONE
                    }
                    // The friendly name is resolved once and cached
                    if (DeviceFriendlyNames.cachedFriendlyName == null) {
                        // The second null check under the lock stops two threads from resolving at
                        // once. resolveFriendlyName throws on the main thread, and the IO
                        // dispatcher keeps this call off it.
                        synchronized(DeviceFriendlyNames) {
                            if (DeviceFriendlyNames.cachedFriendlyName == null) {
                                DeviceFriendlyNames.cachedFriendlyName = DeviceFriendlyNames.resolveFriendlyName(context)
                            }
                        }
                    }
                    val friendlyName = DeviceFriendlyNames.cachedFriendlyName!!
                    val fp = mapOf(
                        "brand" to Build.BRAND,
                        "manufacturer" to Build.MANUFACTURER,
                        "model" to Build.MODEL
                    )
                    // Success and AlreadyRegistered both count as sent. A Failure reports the API
                    // status code and message, either of which may be absent.
                    val fingerprintSendSuccess = when (val registrationResult = myDevicesAPI.addDevice(deviceId, friendlyName, attribute, fp)) {
                        DeviceRegistrationResult.Success -> {
                            addDeviceAnalytics.track(AnalyticsEvent.Success(alreadyRegistered = false))
                            true
                        }
                        DeviceRegistrationResult.AlreadyRegistered -> {
                            addDeviceAnalytics.track(AnalyticsEvent.Success(alreadyRegistered = true))
                            true
                        }
                        is DeviceRegistrationResult.Failure -> {
                            addDeviceAnalytics.track(AnalyticsEvent.Failure(registrationResult.apiError?.statusCode.toString(), registrationResult.apiError?.message))
                            false
                        }
                    }
                    // Only a success sets the flag. apply updates the in-memory preferences at
                    // once, so the next shouldSendDevice sees the flag even before the write
                    // reaches disk.
                    if (fingerprintSendSuccess) {
                        sharedPreferences.edit()
                            .putBoolean("device_management.device_added", true)
                            .apply()
                    }
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is rethrown first to keep
            // coroutine cancellation from being swallowed by the logging branch below.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one from addDevice, is logged and the flag stays unset.
            Logger2.e(e)
        }
    }

    /**
     * To be safe, the function executed will run synchronized.
     * This will ensure 'sendDeviceIfNeeded' is not run concurrently.
     */
    suspend fun sendDeviceIfNeededSynchronized() {
        // This check runs outside the lock, and sendDeviceIfNeeded repeats it inside. A caller
        // that waited behind a successful send then finds the flag set and does nothing.
        if (!shouldSendDevice()) {
            return
        }
        syncMutex.withLock { sendDeviceIfNeeded() }
    }

    private fun shouldSendDevice(): Boolean {
        // A config read that throws counts as disabled.
        val isEnabled = try {
            foundationConfiguration.isDeviceManagementEnabled &&
                    foundationConfiguration.deviceManagementConfig.isFingerprintingEnabled
        } catch (e: Exception) {
            false
        }
        val isDeviceSent = sharedPreferences.getBoolean("device_management.device_added", false)
        // All three must hold: both feature switches on, the flag not yet set, and the status
        // currently Authorized.
        return isEnabled &&
                !isDeviceSent &&
                authStateNotifier.status.value == AuthStatusSource.AuthStatus.Authorized
    }
}
