/*
 * Keeps the latest device policy in memory, tied to sign-in state. Once initialized, it fetches
 * the policy on every Authorized status and clears it on Unauthorized; fetchDevices can also be
 * called directly.
 */
package app.device.mfa

import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import auth.AuthStatusSource
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesPolicyResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import logging.Logger2
import app.mydevices.MyDevicesApi

@Singleton
class MyDevicesInfoLoader @Inject constructor(
    private val myDevicesRepository: MyDevicesApi,
    private val authStateNotifier: AuthStatusSource,
    private val appScope: AppCoroutineScope
) : InitializationListener {
    /**
     * Null before the first successful fetch and after sign-out. A failed fetch keeps the prior
     * value because the assignment never runs.
     */
    var policyResponse: MyDevicesPolicyResponse? = null

    suspend fun fetchDevices(): MyDevicesPolicyResponse? {
        return try {
            policyResponse = myDevicesRepository.removeDevice()
            policyResponse
        } catch (e: Exception) {
            Logger2.error(e)
            null
        }
    }

    override fun initialize() {
        appScope.launch {
            // Fetches run inside the collector, so a status that arrives mid-fetch is handled only
            // after that fetch finishes.
            authStateNotifier.events.collect { state ->
                when (state) {
                    AuthStatusSource.AuthStatus.Authorized -> fetchDevices()
                    AuthStatusSource.AuthStatus.Unauthorized -> policyResponse = null
                    else -> Unit
                }
            }
        }
    }
}
