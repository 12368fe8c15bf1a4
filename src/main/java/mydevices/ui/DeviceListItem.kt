/*
 * Renders one device row with an icon chosen by device type, the name, the location and the
 * last-seen time, plus a checkmark for the current device. A change button appears when the device
 * is swappable and swaps remain. Clicking it calls onChangeDeviceClicked and sets a saved per-row
 * flag, which composes the confirmation dialog below the column. The dialog clears that flag on
 * any exit and forwards the confirm or cancel choice to the given callbacks. A missing name,
 * location or time is shown as the matching "unknown" string.
 */
package mydevices.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceAttribute
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.SecondaryHorizonButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
internal fun render(
    device: Device,
    swapCount: Int,
    onChangeDeviceClicked: (Device) -> Unit,
    onChangeDeviceConfirmationPositiveClicked: (Device) -> Unit,
    onChangeDeviceConfirmationNegativeClicked: (Device) -> Unit,
) {

    // rememberSaveable keeps an open dialog open across configuration changes such as rotation,
    // and each row holds its own flag.
    val showSwapConfirmationDialog = rememberSaveable { mutableStateOf(false) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer when has no else branch, so it compiles only while it covers every
            // DeviceType, and a new type needs a branch here. A native device whose attribute is
            // neither tablet nor phone gets the desktop icon.
            val deviceIconResource = when (device.deviceType) {
                DeviceType.WEB -> R.drawable.horizon_ic_desktop
                DeviceType.NATIVE -> when (device.deviceAttribute) {
                    DeviceAttribute.TABLET -> R.drawable.horizon_ic_tablet
                    DeviceAttribute.PHONE -> R.drawable.horizon_ic_lightbulb
                    else -> R.drawable.horizon_ic_desktop
                }
            }
            Icon(
                painter = painterResource(id = deviceIconResource),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = HorizonTheme.colors.neutral_800
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val deviceName = device.deviceFriendlyName
                    ?: stringResource(id = R.string.cac_my_devices_unknown_device)
                Text(
                    text = deviceName,
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body2Medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                val context = LocalContext.current
                // Blank parts are dropped before joining, for example city "Paris" and country
                // "France" give "Paris, France", and a null city gives "France". If both parts are
                // blank, the empty join becomes null through takeIf and falls back to the
                // unknown-location text, as does a null geolocation.
                val location: String =
                    device.lastSeenGeolocation?.let {  geo ->
                        listOfNotNull(
                            geo.city,
                            geo.countryName
                        ).filter { it.isNotBlank() }
                            .joinToString(separator = ", ")
                            .takeIf { it.isNotEmpty() }
                    } ?: context.getString(R.string.cac_my_devices_unknown_location)
                Text(
                    text = location,
                    color = HorizonTheme.colors.neutral_600,
                    style = HorizonTheme.typography.body2,
                )
                // The last-seen value is shown exactly as the device supplies it, with no
                // formatting here.
                val lastSeenTime =
                    device.lastSeenTime ?: stringResource(id = R.string.cac_my_devices_unknown_date)
                Text(
                    text = lastSeenTime, color = HorizonTheme.colors.neutral_600,
                    style = HorizonTheme.typography.body2
                )
            }
            // The weighted spacer takes up the leftover width, which pushes the checkmark to the
            // end of the row.
            if (device.currentDevice) {
                Spacer(modifier = Modifier.weight(1f, fill = true))
                Image(
                    modifier = Modifier.testTagAsId("current_device_ic"),
                    painter = painterResource(id = R.drawable.horizon_ic_checkmark_success),
                    contentDescription = "current device checkmark"
                )
            }
        }
        // With swapCount 0 the button is hidden, so the dialog can only open with at least one
        // swap left. With swapCount 1 it opens showing the last-swap subtitle.
        if (device.swappable && swapCount > 0) {
            val changeButtonText = stringResource(id = R.string.cac_my_devices_list_item_change_device)
            // onChangeDeviceClicked fires before the dialog appears, so it runs even if the user
            // later cancels or closes the dialog.
            SecondaryHorizonButton(
                text = changeButtonText,
                onClick = {
                    onChangeDeviceClicked(device)
                    showSwapConfirmationDialog.value = true
                },
                modifier = Modifier
                    .wrapContentWidth()
                    .testTagAsId("change_device_btn")
                    .padding(start = 60.dp),
                content = DeviceItemComposables.changeButtonContent,
                border = BorderStroke(
                    1.dp,
                    HorizonTheme.colors.neutral_400,
                )
            )
            // The bottom gap is added only when the button is shown.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
    // The dialog sits outside the column and is composed only while the flag is true, and the
    // dialog's own callbacks set the flag to false to remove it.
    if(showSwapConfirmationDialog.value) {
        showChangeDeviceDialog(
            device = device,
            swapCount = swapCount,
            showSwapConfirmationDialog = showSwapConfirmationDialog,
            onChangeDeviceConfirmationPositiveClicked = onChangeDeviceConfirmationPositiveClicked,
            onChangeDeviceConfirmationNegativeClicked = onChangeDeviceConfirmationNegativeClicked
        )
    }
}
