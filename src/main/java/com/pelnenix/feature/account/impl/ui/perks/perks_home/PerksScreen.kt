/*
 * Draws the perks page from state and the last event, and changes nothing itself. Every tap goes
 * out through onEvent, and the view model behind it decides the next state and event. A close tap
 * only sends Close. The screen finishes when Close returns as event and LaunchedEffect calls
 * onFinish.
 */
package com.pelnenix.feature.account.impl.ui.perks.perks_home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * The perks page: the partners' list once the member asks for it, each partner with its activation, the last
 * activation's error, and a close action. [event] is the view model's last event: Close ends the screen.
 */
@Composable
internal fun PerksScreen(
    state: PerksState,
    event: PerksEvent?,
    onFinish: () -> Unit,
    onEvent: (PerksEvent) -> Unit,
) {
    // Keyed on event, so the block reruns only when event changes. Close is a single object, so a
    // repeated Close doesn't call onFinish twice.
    LaunchedEffect(event) {
        if (event == PerksEvent.Close) onFinish()
    }
    HorizonTheme {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.perks_title), modifier = Modifier.weight(1f), style = HorizonTheme.typography.h5Bold)
                TextButton(onClick = { onEvent(PerksEvent.Close) }) { Text(stringResource(R.string.close)) }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Any non-null error shows the same fixed message, not the throwable's text. OK sends
            // Dismiss so the view model can clear it.
            state.error?.let {
                Text(text = stringResource(R.string.perks_activation_error))
                TextButton(onClick = { onEvent(PerksEvent.Dismiss) }) { Text(stringResource(R.string.perks_ok)) }
            }
            // Visibility follows the last event, not state. The list shows only while event is
            // ShowPartners(true). Null, ShowPartners(false) or any other event, such as Activate
            // after a tap, shows the see-partners button instead.
            if ((event as? PerksEvent.ShowPartners)?.show == true) {
                state.partners.forEach { status ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Shows the enum constant's declared name as is, in upper case.
                        Text(text = status.partner.name, modifier = Modifier.weight(1f))
                        if (status.activated) {
                            Text(text = stringResource(R.string.perks_activated))
                        } else {
                            // The fixed source text tells the view model where the activation came
                            // from. An activated partner shows a label instead of this button, so
                            // it can't be activated again from here.
                            Button(onClick = { onEvent(PerksEvent.Activate(status.partner, "partner activation")) }) {
                                Text(stringResource(R.string.perks_activate))
                            }
                        }
                    }
                }
            } else {
                // Sends ShowPartners(true). The list appears once the view model passes it back as
                // event.
                Button(onClick = { onEvent(PerksEvent.ShowPartners(true)) }) { Text(stringResource(R.string.perks_see_partners)) }
            }
        }
    }
}
