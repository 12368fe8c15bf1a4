/*
 * Renders the row at an index by passing its device, the remaining swap count and the callbacks to
 * render. The change callback is bound first, so it always reports this row's device.
 */
package mydevices.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesState

class DeviceItemListContent(
    val devices: List<Device>,
    val state: MyDevicesState.Success?,
    val onConfirmPositive: (Device) -> Unit,
    val onConfirmNegative: (Device) -> Unit,
    val onChangeClicked: (Device) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val device = devices[index]
        // Any null step in the chain, including a null state, gives 0 swaps.
        val leftSwaps = state?.data?.counters?.swapsCounter?.leftSwaps ?: 0
        render(
            device,
            leftSwaps,
            DeviceCallbackInvoker(onChangeClicked, device),
            onConfirmPositive,
            onConfirmNegative
        )
    }
}
