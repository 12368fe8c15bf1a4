/*
 * Shows the given content in a full-screen dialog until a remembered closed flag is set, after
 * which nothing is drawn. A dismiss request sets the flag and then reports onDialogDismissed. The
 * same flag is handed to FullScreenDialogContent. By default neither back presses nor outside taps
 * dismiss, and the platform's default width is not applied.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A full-screen dialog of [parameters] (FullScreenDialogContent). Its close button, or a dismiss
 * that [properties] allow, hides it; the buttons themselves only report to [dialogActionListener].
 */
@Composable
fun PelnenixFullScreenComposeDialog(
    parameters: FullScreenDialogParameters,
    dialogActionListener: PelnenixFullScreenDialogInterface,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    modifier: Modifier = Modifier,
) {
    // The flag survives recomposition, so once it is true the dialog stays gone.
    val closed = remember { mutableStateOf(false) }
    // Returning before Dialog removes its window; no code here sets the flag back to false.
    if (closed.value) return
    Dialog(
        onDismissRequest = {
            closed.value = true
            dialogActionListener.onDialogDismissed()
        },
        properties = properties
    ) {
        // The surface fills the window, which covers the screen only while properties turn off
        // usePlatformDefaultWidth.
        Surface(modifier = Modifier.fillMaxSize()) {
            // The caller's modifier goes to the content, not to the surface.
            FullScreenDialogContent(modifier, parameters, dialogActionListener, closed)
        }
    }
}
