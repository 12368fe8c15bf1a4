/*
 * Shows the confirmation dialog for changing a device and drives it through a MutableState flag
 * owned by the caller. The caller sets the flag to true to compose the dialog, and every way out
 * of it (positive, negative, close or dismiss) sets the flag back to false, so the dialog leaves
 * composition on the next recomposition. Only the positive and negative buttons pass the device on
 * to the caller's callbacks. The subtitle depends on how many swaps remain.
 */
package mydevices.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters

@Composable
internal fun showChangeDeviceDialog(
    device: Device,
    swapCount: Int,
    showSwapConfirmationDialog: MutableState<Boolean>,
    onChangeDeviceConfirmationPositiveClicked: (Device) -> Unit,
    onChangeDeviceConfirmationNegativeClicked: (Device) -> Unit
) {
    // More than one swap left gets the subtitle naming the device, with an empty name if it has
    // none. One left (this swap is the last) or less gets the last-swap text instead.
    val subtitle: String = if(swapCount > 1) {
        stringResource(R.string.cac_change_devices_dialog_subtitle, device.deviceFriendlyName ?: "")
    } else {
        stringResource(R.string.cac_change_devices_dialog_subtitle_last_swap)
    }
    PelnenixComposeDialog(
        Modifier,
        cdi =  object: PelnenixDialogInterface {
            override fun onTextFieldValueChanged(text: String?) {}
            override fun onSingleSelectionItemSelected(position: Int) {}
            override fun onMfAFilled(code: String) {}
            override fun onCheckBoxStateChanged(isChecked: Boolean) {}
            override fun onLinkClicked(link: String) {}
            // onDialogDismissed already clears the flag, so the flag is false before the caller's
            // callback runs, whatever that callback does.
            override fun onButtonPositiveClicked() {
                onDialogDismissed()
                showSwapConfirmationDialog.value = false
                onChangeDeviceConfirmationPositiveClicked(device)
            }
            override fun onButtonNegativeClicked() {
                // The cancel button also passes the device to its callback, so the caller can tell
                // a cancel apart from a plain close.
                onDialogDismissed()
                showSwapConfirmationDialog.value = false
                onChangeDeviceConfirmationNegativeClicked(device)
            }
            override fun onButtonLinkClicked() {}
            // Closing with the X only hides the dialog, and neither confirmation callback runs.
            override fun onButtonCloseClicked() {
                showSwapConfirmationDialog.value = false
            }
            override fun onDialogDismissed() {
                showSwapConfirmationDialog.value = false
            }
        },
        parameters = DialogParameters(
            title = stringResource(R.string.cac_change_devices_dialog_title),
            iconId = R.drawable.ic_generic_dialog_warning,
            subtitle = subtitle,
            negativeButton = stringResource(R.string.cac_my_devices_dialog_negative_button_cancel),
            positiveButton = stringResource(R.string.cac_my_devices_dialog_positive_button_continue),
            xButton = true,
        )
    )
}
