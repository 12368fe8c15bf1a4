/*
 * Passes the index, modifier and selection callback to the matrix sheet's ValueTile, so callers
 * holding the sheet can draw that tile.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.MatrixKeyboardBottomSheet

@Composable
fun NumberDropdownWrapper(
    sheetState: MatrixKeyboardBottomSheet,
    index: Int,
    modifier: Modifier,
    onNumberSelected: (Int) -> Unit
) {
    sheetState.ValueTile(index, modifier, onNumberSelected)
}
