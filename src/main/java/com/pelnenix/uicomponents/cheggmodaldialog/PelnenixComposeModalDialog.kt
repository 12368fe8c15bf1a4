/*
 * Shows a modal dialog with a centred title, an optional subtitle and a row of two equal-width
 * buttons, and reports clicks and dismissal to an optional listener. A dismiss request sets a
 * remembered flag, and from then on the composable returns early and draws nothing for as long as
 * it stays in the composition. Button clicks only notify the listener and do not change the flag,
 * so whether a click closes the dialog depends on the caller. The preview renders it with sample
 * strings and no listener.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.NegativeButton
import com.pelnenix.uicomponents.views.PositiveButton

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PelnenixComposeModalDialog(
    title: String,
    subtitle: String? = null,
    positiveButtonText: String,
    negativeButtonText: String,
    dialogInterface: PelnenixFullScreenDialogInterface? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
) {
    // Set once the dialog has been dismissed; the dialog is then no longer shown.
    var showDialog by remember { mutableStateOf(false) }

    // Returning before Dialog keeps it out of the composition, which removes its window; remember
    // keeps the flag across recompositions, so the dialog stays gone until this call leaves the
    // composition and enters again.
    if (showDialog) return

    // Sets the flag before notifying, so the next recomposition drops the dialog even when no
    // listener is given.
    fun onDialogDismissed() {
        showDialog = true
        dialogInterface?.onDialogDismissed()
    }

    // With the default properties, both a back press and a tap outside trigger onDismissRequest.
    Dialog(
        onDismissRequest = {
            onDialogDismissed()
        },
        properties = properties
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 8.dp
        ) {
            // The background comes after the padding, so the 16/24 dp inset shows the Surface
            // colour and only the inner area takes neutral_000.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .height(IntrinsicSize.Min)
                    .background(HorizonTheme.colors.neutral_000)
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = HorizonTheme.typography.h5Bold
                )
                // A null subtitle adds no text and none of its 4 dp vertical padding.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = HorizonTheme.typography.body1
                    )
                }
                Spacer(Modifier.height(12.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Both buttons use weight 1, so they split the width left after the 8 dp
                    // spacer: a 300 dp row gives each 146 dp.
                    NegativeButton(negativeButtonText, Modifier.weight(1f, true)) {
                        dialogInterface?.onButtonNegativeClicked()
                    }
                    Spacer(Modifier.width(8.dp))
                    PositiveButton(positiveButtonText, true, Modifier.weight(1f, true)) {
                        dialogInterface?.onButtonPositiveClicked()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PelnenixComposeModalDialogPreview() {
    PelnenixComposeModalDialog(
        title = "Title",
        subtitle = "Subtitle",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative"
    )
}
