/*
 * Lists the user actions that the my-devices screen can send. Actions about one device carry the
 * Device they act on, while data objects stand for taps and dialog events that carry no data.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import com.pelnenix.contentaccess.api.devicemanagment.model.Device

sealed interface MyDevicesAction {
    class SwapDevice(val device: Device) : MyDevicesAction
    data object SwapStripCloseClicked : MyDevicesAction
    data object MfaDialogNegativeButtonClicked : MyDevicesAction
    data object MfaDialogPositiveButtonClicked : MyDevicesAction
    data object MfaDialogShown : MyDevicesAction
    class MfaDialogOpened(val device: Device) : MyDevicesAction
    class ConfirmSwap(val device: Device) : MyDevicesAction
    /**
     * Carries the name of the screen the user came from, as a plain string.
     */
    class SourceScreen(val sourceScreen: String) : MyDevicesAction
    /** A device row's remove and view taps (DeviceEventDispatcherA, B). */
    class RemoveDevice(val device: Device) : MyDevicesAction
    class ViewDevice(val device: Device) : MyDevicesAction
}
