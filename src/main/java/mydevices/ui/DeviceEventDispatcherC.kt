/*
 * Acts as a (Device) -> Unit callback that wraps the device it receives in a SwapDevice action and
 * sends it to the view model's onEvent.
 */
package mydevices.ui

import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesAction

class DeviceEventDispatcherC(
    val viewModel: MyDevicesViewModel
) : (Device) -> Unit {
    override fun invoke(device: Device) {
        viewModel.onEvent(MyDevicesAction.SwapDevice(device))
    }
}
