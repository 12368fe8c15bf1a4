/*
 * Renders one section of the devices screen for a single device type: a header with a title and
 * the allowed-device limit, then a lazy list of the devices of that type. All values come from the
 * optional success state, so a null state shows a limit of 0 and an empty list. Each row is built
 * by DeviceItemListContent, which looks up its device by index in the same filtered list.
 */
package mydevices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesState
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

@Composable
fun MyDevicesContent(
    state: MyDevicesState.Success?,
    deviceType: DeviceType,
    onChangeDeviceClicked: (Device) -> Unit,
    onChangeDeviceConfirmationPositiveClicked: (Device) -> Unit,
    onChangeDeviceConfirmationNegativeClicked: (Device) -> Unit
) {
    // Any type other than NATIVE gets the web title, so a new DeviceType value would be labelled
    // as web.
    val title =
        if (deviceType == DeviceType.NATIVE) {
            stringResource(id = R.string.cac_my_devices_pelnenix_app)
        } else {
            stringResource(id = R.string.cac_my_devices_web)
        }
    // Follows the same NATIVE-or-else split. If the state, its data or the policy is null, the
    // limit is 0, and the plural form for 0 is shown.
    val maxDevices =
        if (deviceType == DeviceType.NATIVE) {
            state?.data?.devicePolicy?.maxNativeMobileDevicesAllowed ?: 0
        } else {
            state?.data?.devicePolicy?.maxWebDevicesAllowed ?: 0
        }
    // The count is passed twice to pluralStringResource, once to pick the plural form and once as
    // its format argument, and the result fills the up-to string.
    val maxText = stringResource(
        id = R.string.cac_my_devices_up_to,
        pluralStringResource(
            R.plurals.numberOfLimitDevices,
            maxDevices,
            maxDevices
        )
    )
    // Filtered once here, so the row count, the content type and each row's index lookup all use
    // the same list.
    val devices = state?.data?.devices?.filter { it.deviceType == deviceType } ?: emptyList()

    Column(
        modifier = Modifier
            .background(HorizonTheme.colors.neutral_050)
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp)) {
            Text(
                text = title,
                modifier = Modifier.testTagAsId("title"),
                color = HorizonTheme.colors.neutral_900,
                textAlign = TextAlign.Start,
                style = HorizonTheme.typography.body1Bold
            )
            Text(
                text = maxText,
                modifier = Modifier.padding(top = 4.dp),
                color = HorizonTheme.colors.neutral_600,
                textAlign = TextAlign.Start,
                style = HorizonTheme.typography.body2
            )
        }
        Column(
            modifier = Modifier
                .background(HorizonTheme.colors.neutral_000)
                .fillMaxWidth()
        ) {
            LazyColumn {
                // NullResultLambda maps every item to null, so each row has the same content type.
                items(
                    count = devices.size,
                    contentType = IndexedItemMapper(NullResultLambda, devices),
                    itemContent = { index ->
                        DeviceItemListContent(
                            devices = devices,
                            state = state,
                            onConfirmPositive = onChangeDeviceConfirmationPositiveClicked,
                            onConfirmNegative = onChangeDeviceConfirmationNegativeClicked,
                            onChangeClicked = onChangeDeviceClicked
                        ).invoke(this, index)
                    }
                )
            }
        }
    }
}
