/*
 * Builds dropdown entries for the numbers 1 through 10. Each entry's click goes to
 * SelectIndexAction along with the shared selection and open-state holders.
 */
package app.search.mathkeyboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.NumberMenuContent(
    onNumberSelected: (Int) -> Unit,
    selectedState: MutableState<Int>,
    expandedState: MutableState<Boolean>
) {
    (1..10).onEach { number ->
        DropdownMenuItem(
            onClick = remember(
                onNumberSelected,
                number,
                selectedState,
                expandedState
            ) {
                // Keyed on the callback, the number and both holders, so each entry keeps the same
                // click lambda across recompositions.
                SelectIndexAction(
                    onNumberSelected,
                    number,
                    selectedState,
                    expandedState
                )
            }
        ) {
            // Each entry's label is NumberMenuItem, which bolds the entry that matches
            // selectedState.
            NumberMenuItem(number, selectedState)
        }
    }
}
