/*
 * Handles the device-limit dialog's positive button when swaps remain: records the tap and
 * launches MyDevicesActivity through myDevicesLauncher with a result requested, so the launcher's
 * callback finishes the current screen when My Devices returns.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.DeviceModalEvent.SwapDeviceModalEvent
import app.device.mfa.ActivityResultType
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity

class OpenDevicesAction(
    private val fragment: ContentAccessFragment
) : () -> Unit {

    override fun invoke() {
        fragment.analytics.trackDeviceEvent(SwapDeviceModalEvent.SwapDeviceSubscribeTap)
        val launchIntent = MyDevicesActivity.createIntent(
            context = fragment.requireContext(),
            source = "swapDeviceModal",
            activityResultType = ActivityResultType.SEND_ACTIVITY_RESULT
        )
        fragment.myDevicesLauncher.launch(launchIntent)
    }
}
