/*
 * Runs a device swap for MyDevicesViewModel. It sets the UI state to Loading and then calls the
 * repository. On success it reloads the device list and posts SwapSuccess. If MFA is required, it
 * tracks a swap failure, stores a pending MfaInterruptionState and posts MfaRequired. If the call
 * throws, it shows the exception's message as an error.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.utils.livedata.postRawValue
import devices.MyDevicesResult
import kotlinx.coroutines.CoroutineScope
import app.device.mfa.MfaInterruptionState
import app.device.mfa.MyDevicesEvent

internal suspend fun CoroutineScope.swapDevice(viewModel: MyDevicesViewModel, device: Device) {
    viewModel.uiState.value = MyDevicesState.Loading
    runCatching {
        viewModel.myDevicesRepository.renameDevice(
            deviceId = device.deviceId,
            name = viewModel.deviceId
        )
    }.onSuccess { result ->
        when (result) {
            is MyDevicesResult.Success -> {
                viewModel.loadMyDevices()
                viewModel.mutableEvents.postRawValue(MyDevicesEvent.SwapSuccess)
            }

            is MyDevicesResult.MfaRequired -> {
                viewModel.myDevicesAnalytics.trackEvent(DeviceManagementEvent.SwapFailure())
                val userId = viewModel.userService.getUserId()
                // The user id and device are stored on the view model before the MFA event is
                // posted, so whatever handles that event can already read them.
                viewModel.pendingState = MfaInterruptionState(userId, device)

                viewModel.mutableEvents.postRawValue(
                    MyDevicesEvent.MfaRequired
                )
            }

            else -> Unit
        }
    }.onFailure { err ->
        viewModel.showError(err.localizedMessage.orEmpty())
    }
}
