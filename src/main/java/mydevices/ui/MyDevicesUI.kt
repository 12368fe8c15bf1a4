/*
 * Renders the device-management screen from the view model's UI state and its event stream. It
 * shows a loader, a toolbar with a native device list followed by a web device list, or an error
 * snackbar. Taps in the lists, the MFA dialog and the success strip are all sent back to the view
 * model as MyDevicesAction values through onEvent. The event branch runs on every recomposition
 * while that event is the current value, because it only peeks at the content.
 */
package mydevices.ui

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesAction
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesState
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel
import com.pelnenix.uicomponents.compose.ComposeToolbar
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PelnenixComposeLoader
import app.device.mfa.MyDevicesEvent

@Composable
fun myDevicesScreen(
    model: MyDevicesViewModel = viewModel(),
    source: String,
    onBackClicked: () -> Unit,
    onReAuthenticate: () -> Unit,
    checkActivityResult: () -> Unit
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes arriving in the background show up on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // observeAsState yields null until the LiveData holds a value, which is why null is matched
    // alongside None below.
    val events by model.events.observeAsState()
    val view = LocalView.current

    // This sits directly in the composable body, so the source action is sent again on every
    // recomposition, not once.
    model.onEvent(MyDevicesAction.SourceScreen((source)))

    when (uiState) {
        MyDevicesState.Loading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(HorizonTheme.colors.neutral_050),
            contentAlignment = Alignment.Center
        ) {
            PelnenixComposeLoader()
        }
        is MyDevicesState.Success -> Scaffold(
            topBar = {
                ComposeToolbar(
                    stringResource(R.string.cac_activity_my_devices_title),
                    onBackClicked
                )
            }
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(HorizonTheme.colors.neutral_050),
            ) {
                // Both lists get the same Success state and the same three callbacks, which
                // forward the tapped item to the model. Only the DeviceType argument differs, and
                // the native list is placed above the web one.
                MyDevicesContent(
                    uiState as MyDevicesState.Success,
                    DeviceType.NATIVE,
                    { model.onEvent(MyDevicesAction.ConfirmSwap(it)) },
                    { model.onEvent(MyDevicesAction.SwapDevice(it)) },
                    { model.onEvent(MyDevicesAction.MfaDialogOpened(it)) }
                )
                MyDevicesContent(
                    uiState as MyDevicesState.Success,
                    DeviceType.WEB,
                    { model.onEvent(MyDevicesAction.ConfirmSwap(it)) },
                    { model.onEvent(MyDevicesAction.SwapDevice(it)) },
                    { model.onEvent(MyDevicesAction.MfaDialogOpened(it)) }
                )
            }
        }
        is MyDevicesState.Error -> {
            // Because this runs during composition, a new snackbar is made and shown each time
            // this branch recomposes.
            showErrorSnackbar(view)
        }
    }

    when (events?.peekContent()) {
        MyDevicesEvent.MfaRequired -> {
            // The model is told the dialog is shown before the dialog is built.
            model.onEvent(MyDevicesAction.MfaDialogShown)
            // Tapping sign-in reports the positive click first and then calls onReAuthenticate.
            // Cancelling only reports the negative click.
            showMfaForceReLoginDialog(
                onMfaForceReLoginDialogSignInTapped = {
                    model.onEvent(MyDevicesAction.MfaDialogPositiveButtonClicked)
                    onReAuthenticate()
                },
                onMfaForceReLoginDialogCanceled = {
                    model.onEvent(MyDevicesAction.MfaDialogNegativeButtonClicked)
                }
            )
        }

        MyDevicesEvent.SwapSuccess -> {
            // The strip is composed only while SwapSuccess is the current event.
            SwapSuccessStrip {
                model.onEvent(MyDevicesAction.SwapStripCloseClicked)
            }
            // This is called from the composition body, so it fires on each recomposition of this
            // branch.
            checkActivityResult()
        }

        MyDevicesEvent.None, null -> {
        }
    }
}

@Composable
fun showErrorSnackbar(
    view: View
) {
    // The snackbar is attached through the host View taken from LocalView. The message comes from
    // stringResource, which is why this function must be composable.
    PelnenixGenericSnackbar.make(
        view,
        PelnenixGenericSnackbarType.Small(
            stringResource(id = R.string.cac_auth_error_general_message)
        ),
        PelnenixGenericSnackbarStyle.Error
    ).show()
}

@Composable
fun SwapSuccessStrip(onClose: () -> Unit) {
    Column {
        // remember keeps the flag across recompositions. Because it starts false, the first frame
        // draws the row at -100dp.
        var isShowing by remember { mutableStateOf(false) }

        // When isShowing flips, the offset animates from -100dp to 0dp over 500 ms, so the row
        // slides down into place.
        val baseOffset by animateDpAsState(
            targetValue = if (isShowing) (0).dp else (-100).dp,
            label = "",
            animationSpec = tween(500),
        )

        //will be triggered when composable first enters the composition
        LaunchedEffect(key1 = "") {
            // The constant key means this runs once when the strip enters composition and is not
            // restarted by recompositions.
            isShowing = true
        }

        // This reserves 56dp above the row, and the row's offset is measured from there.
        Spacer(Modifier.height(56.dp))
        Row(
            modifier = Modifier
                .offset(y = baseOffset)
                .background(HorizonTheme.colors.success_100)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.horizon_ic_snackbar_success),
                contentDescription = "",
                modifier = Modifier.testTagAsId("success")
            )
            Text(
                text = stringResource(R.string.cac_done_your_device_has_been_changed),
                modifier = Modifier.padding(start = 16.dp),
                color = HorizonTheme.colors.neutral_900,
                style = HorizonTheme.typography.body2
            )
            // The weighted spacer takes the leftover width, pushing the close icon to the row's
            // end.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.horizon_ic_close_dialog),
                contentDescription = "close strip",
                modifier = Modifier
                    .testTagAsId("close strip")
                    .clickable {
                        // Closing only notifies the caller. The strip stays composed until the
                        // current event stops being SwapSuccess.
                        onClose()
                    },
                tint = HorizonTheme.colors.neutral_800
            )
        }
    }
}
