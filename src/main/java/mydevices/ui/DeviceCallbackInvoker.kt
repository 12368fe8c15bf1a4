package mydevices.ui

import com.pelnenix.contentaccess.api.devicemanagment.model.Device

/**
 * Binds a callback to one device so each row reports its own device.
 */
class DeviceCallbackInvoker(
    val callback: (Device) -> Unit,
    val device: Device
) : (Device) -> Unit {

    // Always reports the captured device, whatever device is passed in.
    override fun invoke(it: Device) {
        callback(device)
    }
}
