/*
 * Shows a number as bold text; tapping it opens a dropdown whose entries come from
 * NumberMenuContent. The open flag and the selected number are remembered state created here. Both
 * are passed down so the menu can close itself and mark the chosen entry. The visible text reads
 * the index parameter, not the remembered selection.
 */
package app.search.mathkeyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun NumberDropdown(
    index: Int,
    onNumberSelected: (Int) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    // Seeded from index only on first composition; remember has no key, so a later index does not
    // reset it.
    val selectedState = remember { mutableStateOf(index) }

    Box(
        modifier = Modifier
            .clickable(onClick = { expanded.value = true }),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = index.toString(),
            style = HorizonTheme.typography.body1Bold,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                )
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .background(HorizonTheme.colors.neutral_000),
            content = {
                NumberMenuContent(
                    onNumberSelected,
                    selectedState,
                    expanded
                )
            }
        )
    }
}
