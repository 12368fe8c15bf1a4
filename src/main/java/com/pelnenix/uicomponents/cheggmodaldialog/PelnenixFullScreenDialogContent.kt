/*
 * Draws the full-screen dialog for a PelnenixFullScreenDialogFragment inside HorizonTheme, feeding
 * it the fragment's parameters and a handler object.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun PelnenixFullScreenDialogContent(fragment: PelnenixFullScreenDialogFragment) {
    HorizonTheme {
        // Back presses and outside taps do not dismiss the dialog. usePlatformDefaultWidth = false
        // lets the dialog span the full window instead of the platform's default dialog width.
        PelnenixFullScreenComposeDialog(
            fragment.parameters,
            object : PelnenixFullScreenDialogInterface {
                override fun onCloseClicked() {

                }

                override fun onClosed() {

                }

                override fun onButtonPositiveClicked() {

                }

                override fun onButtonNegativeClicked() {

                }

                override fun onButtonLinkClicked() {

                }

                override fun onLinkClicked(link: String) {

                }
            }, DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        )
    }
}
