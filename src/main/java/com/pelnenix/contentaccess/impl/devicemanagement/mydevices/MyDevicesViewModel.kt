/*
 * Drives the device-list screen. uiState is a StateFlow that loadMyDevices moves from Loading to
 * Success or Error, and the first load starts in init. onEvent maps each MyDevicesAction to
 * analytics calls and, for some, to work: a swap on Dispatchers.IO, a reload, clearing the
 * one-shot event, or a re-auth continuation. pendingState is a mutable slot that MyDevicesActivity
 * reads after sign-in to resume a swap.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.mfa.MfaInterruptionState
import app.device.mfa.MyDevicesEvent
import app.device.mfa.MyDevicesEventTracker
import app.device.mfa.OnReAuthStartedContinuation
import app.mydevices.MyDevicesApi
import auth.events.AuthEvent3
import auth.events.DeviceSwapEvent
import auth.events.Listener
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger

@HiltViewModel
class MyDevicesViewModel @Inject constructor(
    context: Context,
    val myDevicesRepository: MyDevicesApi,
    val userService: UserService,
    deviceIdProvider: DeviceIdProvider,
    val myDevicesAnalytics: MyDevicesEventTracker,
    private val authAnalytics: Listener,
    val authServices: AuthServices
) : ViewModel() {

    /**
     * Read once, at construction, with the injected context.
     */
    val deviceId = deviceIdProvider.getDeviceId(context)

    /**
     * mutableEvents is public, so callers outside can post too. events is the form built with
     * toImmutable.
     */
    val mutableEvents = MutableLiveData<LiveEvent<MyDevicesEvent>>()
    val events = mutableEvents.toImmutable()

    val uiState = MutableStateFlow<MyDevicesState>(MyDevicesState.Loading)

    var pendingState: MfaInterruptionState? = null

    /**
     * A view model outlives configuration changes, so this fetch runs once per instance, not once
     * per activity recreation.
     */
    init {
        loadMyDevices()
    }

    fun showError(error: String) {
        Logger.d(error)
        // errorCode is always null here, because only the message text is known.
        myDevicesAnalytics.trackEvent(DeviceManagementEvent.LoadFailure(errorCode = null, errorReason = error))
        uiState.value = MyDevicesState.Error()
    }

    fun loadMyDevices() {
        // Set synchronously on the caller's thread, so a reload shows Loading at once. The result
        // is then assigned from the IO thread.
        uiState.value = MyDevicesState.Loading
        viewModelScope.launch(Dispatchers.IO) {
                runCatching { myDevicesRepository.fetchMyDevices() }
                    .onSuccess { uiState.value = MyDevicesState.Success(it) }
                    .onFailure {
                        // With no localized message, toString is used instead, so a bare
                        // IOException() is reported as "java.io.IOException".
                        showError(
                            it.localizedMessage ?: it.toString()
                        )
                    }
            }
    }

    fun onEvent(event: MyDevicesAction) {
        when (event) {
            is MyDevicesAction.ConfirmSwap -> {
                myDevicesAnalytics.trackEvent(DeviceManagementEvent.MyDevicesScreen.SwapDeviceClicked(event.device.deviceId))
                myDevicesAnalytics.trackEvent(DeviceManagementEvent.SwapConfirmModal.DialogWasShown)
            }
            is MyDevicesAction.SwapDevice -> {
                myDevicesAnalytics.trackEvent(DeviceManagementEvent.SwapConfirmModal.SwapDeviceClicked)
                // The swap runs off the main thread, and this view model is passed in.
                viewModelScope.launch(Dispatchers.IO) {
                    swapDevice(this@MyDevicesViewModel, event.device)
                }
            }
            // The confirm dialog's negative button; the swap tap was tracked with the device id.
            is MyDevicesAction.MfaDialogOpened -> {
                // The event tracked is the confirm modal's CancelClicked.
                myDevicesAnalytics.trackEvent(DeviceManagementEvent.SwapConfirmModal.CancelClicked)
            }
            is MyDevicesAction.SourceScreen -> {
                myDevicesAnalytics.trackEvent(DeviceManagementEvent.MyDevicesScreen.MyDevicesShown(event.sourceScreen))
            }
            // Declining the forced re-login reloads the list and clears the current event.
            MyDevicesAction.MfaDialogNegativeButtonClicked -> {
                authAnalytics.onError(
                    AuthEvent3.MfaForceReLoginDialogCanceled(
                        DeviceSwapEvent.Instance
                    )
                )
                loadMyDevices()
                // postRawValue posts asynchronously, so observers see None on a later main-thread
                // pass.
                mutableEvents.postRawValue(MyDevicesEvent.None)
            }
            MyDevicesAction.MfaDialogShown -> {
                // All three MFA dialog actions report through authAnalytics.onError, with
                // DeviceSwapEvent.Instance as the context.
                authAnalytics.onError(
                    AuthEvent3.MfaForceReLoginDialogShown(
                        DeviceSwapEvent.Instance
                    )
                )
            }
            // Closing the swap strip only replaces the current event with None.
            MyDevicesAction.SwapStripCloseClicked -> {
                mutableEvents.postRawValue(MyDevicesEvent.None)
            }
            MyDevicesAction.MfaDialogPositiveButtonClicked -> {
                authAnalytics.onError(
                    AuthEvent3.MfaForceReLoginDialogSignInTapped(
                        DeviceSwapEvent.Instance
                    )
                )
                // This runs on viewModelScope's default main dispatcher, unlike the swaps, which
                // run on IO.
                viewModelScope.launch {
                    OnReAuthStartedContinuation(this@MyDevicesViewModel).invokeSuspend()
                }
            }
            // The older screen's row taps: the built screen has no remove or view step for a device.
            is MyDevicesAction.RemoveDevice, is MyDevicesAction.ViewDevice -> {}
        }
    }
}
