package com.pelnenix.uicomponents.cheggmodaldialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.PositiveButton

/**
 * A full-screen dialog drawn in place (an activity's whole content): the close button, the
 * illustration, the title, the marked lines and the positive button of [fullScreenDialogParameters].
 * [fullScreenDialogVisibleState] turns true once the user closes it, and nothing is drawn then.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FullScreenDialogContent(
    modifier: Modifier = Modifier,
    fullScreenDialogParameters: FullScreenDialogParameters,
    fullScreenDialogInterface: PelnenixFullScreenDialogInterface,
    fullScreenDialogVisibleState: MutableState<Boolean>,
) {
    if (fullScreenDialogVisibleState.value) return
    val parameters = fullScreenDialogParameters
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        if (parameters.xButton) {
            IconButton(
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    fullScreenDialogVisibleState.value = true
                    fullScreenDialogInterface.onCloseClicked()
                },
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        parameters.illustrationIdWithFullBg?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        parameters.title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = HorizonTheme.typography.h5Bold,
            )
        }
        parameters.markedText.forEach { line ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Icon(painter = painterResource(line.icon), contentDescription = null)
                Spacer(Modifier.width(12.dp))
                Column {
                    line.title?.let { Text(text = it, style = HorizonTheme.typography.body2Medium) }
                    Text(text = line.description, style = HorizonTheme.typography.body2)
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        parameters.positiveButton?.let {
            PositiveButton(it, true, Modifier.fillMaxWidth()) {
                fullScreenDialogInterface.onButtonPositiveClicked()
            }
        }
    }
}
