/*
 * Handles the enrolment banner's action: records the My Devices tap, then starts MyDevicesActivity
 * with the deviceRegistrationModal source and ActivityResultType.NONE through plain startActivity,
 * so no result comes back to the fragment.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import androidx.fragment.app.FragmentActivity
import app.analytics.events.DeviceModalEvent.RegistrationModalEvent
import app.device.mfa.ActivityResultType
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity

class DeviceRegistrationAction(
    private val fragment: ContentAccessFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.analytics.trackDeviceEvent(RegistrationModalEvent.RegistrationMyDevicesTap)
        activity.startActivity(
            MyDevicesActivity.createIntent(
                activity,
                "deviceRegistrationModal",
                activityResultType = ActivityResultType.NONE
            )
        )
    }
}
