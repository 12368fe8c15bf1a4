/*
 * Suspends while signing out through the view model's authServices.
 */
package app.device.mfa

import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel

class OnReAuthStartedContinuation(private val viewModel: MyDevicesViewModel) {
    suspend fun invokeSuspend() {
        viewModel.authServices.signOut()
    }
}
