/*
 * Shows a dialog whose title and cancel and sign-in labels come from string resources, and routes
 * its events to the two callbacks passed in. The positive button calls the sign-in callback, while
 * both the negative button and dismissal call the cancel callback, so the caller sees a dismiss
 * and a cancel tap the same way.
 */
package mydevices.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters

@Composable
fun showMfaForceReLoginDialog(
    onMfaForceReLoginDialogSignInTapped: () -> Unit,
    onMfaForceReLoginDialogCanceled: () -> Unit,
) {
    PelnenixComposeDialog(
        modifier = Modifier,
        parameters = DialogParameters(
            title = stringResource(id = R.string.cac_my_devices_re_login_dialog_message),
            negativeButton = stringResource(id = R.string.cac_cancel_fanta),
            positiveButton = stringResource(id = R.string.cac_my_devices_re_login_sign_in)
        ),
        cdi = object : PelnenixDialogInterface {

            // The remaining interface callbacks here and below do nothing; only dismissal and the
            // positive and negative buttons reach the caller.
            override fun onSingleSelectionItemSelected(index: Int) = Unit

            override fun onCheckBoxStateChanged(selected: Boolean) = Unit

            override fun onDialogDismissed() {
                onMfaForceReLoginDialogCanceled.invoke()
            }

            override fun onButtonPositiveClicked() {
                onMfaForceReLoginDialogSignInTapped.invoke()
            }

            override fun onButtonCloseClicked() {}

            override fun onButtonLinkClicked() {}

            override fun onTextFieldValueChanged(value: String?) = Unit

            override fun onButtonNegativeClicked() {
                onMfaForceReLoginDialogCanceled.invoke()
            }

            override fun onLinkClicked(link: String) = Unit

            override fun onMfAFilled(code: String) = Unit
        }
    )
}
