/*
 * Draws one dropdown number, bold when it equals the current selection and regular otherwise.
 */
package app.search.mathkeyboard

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun RowScope.NumberMenuItem(
    number: Int,
    selectedState: MutableState<Int>
) {
    // Reading selectedState.value here recomposes the item when the selection changes; with
    // selection 3, only entry 3 is bold.
    val style = when (number == selectedState.value) {
        true -> HorizonTheme.typography.body1Bold
        else -> HorizonTheme.typography.body1
    }

    Text(
        style = style,
        text = number.toString()
    )
}
