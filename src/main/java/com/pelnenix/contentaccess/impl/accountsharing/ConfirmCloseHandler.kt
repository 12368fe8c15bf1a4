/*
 * Runs when the device-limit dialog's link is clicked: records the tap, calls
 * onSubscribeNowClicked, then finishes the current screen through the host, or the activity when
 * there is none.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.DeviceModalEvent.SwapDeviceModalEvent

class ConfirmCloseHandler(
    private val fragment: ContentAccessFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.analytics.trackDeviceEvent(SwapDeviceModalEvent.SwapDeviceMyDevicesTap)
        fragment.viewModel.onSubscribeNowClicked()
        val host = fragment.findScreenHost()
        if (host != null) {
            host.finishCurrentScreen()
        } else {
            fragment.activity?.finish()
        }
    }
}
