/*
 * Loads the user's devices through a request supplied by the caller, maps them into display items
 * and a policy state, and reports the outcome through a callback. performMyDevicesRequest raises
 * the progress flag, runs the request on the IO dispatcher, posts the devices and policy, logs an
 * analytics event and then calls onResult. Progress is lowered in a finally block whatever
 * happens. The local device id is read once at construction and decides which item is current and
 * which items can be swapped to.
 */
package com.pelnenix.contentaccess.impl.mydevices

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.sdk.utils.livedata.ProgressData
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.toImmutable
import deviceapi.MyDevicesApiInteractor
import deviceapi.MyDevicesResult
import devices.DeviceItem
import devices.DevicePolicyState
import devices.MyDevicesAnalytics
import devices.MyDevicesEvent
import devices.PendingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

internal class MyDevicesViewModel @Inject constructor(
    context: Context,
    private val myDevicesAPIInteractor: MyDevicesApiInteractor,
    private val userService: UserService,
    private val configuration: Foundation,
    deviceIdProvider: DeviceIdProvider,
    private val myDevicesAnalytics: MyDevicesAnalytics,
    private val authServices: AuthServices
) : ViewModel() {
    /**
     * Read once; every later request compares device ids against this value.
     */
    private val deviceId = deviceIdProvider.getDeviceId(context)

    private val progressData = ProgressData()
    val progress: LiveData<Boolean> = progressData.toImmutable()

    private val mutableDevices = MutableLiveData<List<DeviceItem>>()
    val devices: LiveData<List<DeviceItem>> = mutableDevices.toImmutable()

    private val mutableDevicePolicy = MutableLiveData<DevicePolicyState>()
    val devicePolicy: LiveData<DevicePolicyState> = mutableDevicePolicy.toImmutable()

    private val mutableEvents = MutableLiveData<LiveEvent<MyDevicesEvent>>()
    val events: LiveData<LiveEvent<MyDevicesEvent>> = mutableEvents.toImmutable()

    var pendingAction: PendingAction? = null

    /**
     * The caller supplies the API call, so the same handling serves each devices request. onResult
     * runs on an IO thread, not the main thread.
     */
    fun performMyDevicesRequest(
        request: suspend () -> MyDevicesResult,
        onResult: (RequestOutcome) -> Unit
    ) {
        progressData.startProgress()
        viewModelScope.launch {
            try {
                // Because this block runs on IO, the LiveData below are set with postValue.
                withContext(Dispatchers.IO) {
                    when (val result = request()) {
                        is MyDevicesResult.Success -> {
                            val response = result.response
                            // canSwap example: with leftSwaps = 2, the local id absent from the
                            // list and the item's id different from it, canSwap is true. If the
                            // local device is in the list, every item gets false, and without
                            // counters every item gets false.
                            val devices = response.devices.map { device ->
                                val canSwap = response.counters?.let { counters ->
                                    val isLeftSwaps = (counters.swapsCounter.leftSwaps ?: 0) > 0
                                    // Swapping is only offered while this device is not yet
                                    // registered.
                                    val isSwapToNonRegistered = response.devices
                                        .none { it.deviceId == deviceId } &&
                                            deviceId != device.deviceId
                                    isLeftSwaps && isSwapToNonRegistered
                                } ?: false

                                DeviceItem(device, canSwap, device.deviceId == deviceId)
                            }
                            Timber.d("Devices list received. Num of devices=[${devices.size}]")

                            mutableDevices.postValue(devices)

                            // Missing policy limits become 0, and the third flag is true only when
                            // swaps remain.
                            mutableDevicePolicy.postValue(
                                DevicePolicyState(
                                    response.devicePolicy?.maxDevicesAllowed ?: 0,
                                    response.devicePolicy?.maxDevicesSwapsAllowed ?: 0,
                                    (response.counters?.swapsCounter?.leftSwaps ?: 0) > 0,
                                    configuration.deviceManagementConfig.showSwapLimitText
                                )
                            )

                            // Missing counters are sent as -1, so they stay distinct from a real
                            // count of zero.
                            myDevicesAnalytics.trackEvent(
                                MyDevicesAnalyticsEvent.DevicesLoaded(
                                    response.counters?.swapsCounter?.leftSwaps ?: -1,
                                    response.counters?.swapsCounter?.usedSwaps ?: -1,
                                    devices.size
                                )
                            )

                            onResult(RequestOutcome.Success)
                        }
                        is MyDevicesResult.MfaRequired -> {
                            Timber.d("MyDevice error: MFA required")
                            onResult(RequestOutcome.MfaRequired)
                        }
                        is MyDevicesResult.Error -> {
                            Timber.d("Error while handling my devices response.")
                            onResult(
                                RequestOutcome.Error(
                                    result.error?.statusCode,
                                    result.error?.message
                                )
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Error during request in MyDevicesViewModel")
                onResult(RequestOutcome.Error(null, ex.message))
            } finally {
                // Runs on success, error and exception alike, so the progress flag cannot stay on.
                progressData.endProgress()
            }
        }
    }

}
