/*
 * Supplies each cell of a lazy list of equation keys: for a given position it takes that key from
 * items and lets the sheet draw it.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.Composable
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.EquationKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem

public class EquationRowContent(
    private val items: ArrayList<KeyboardKeyItem.EquationKeyItem>,
    private val sheet: EquationKeyboardBottomSheet,
    private val rowIndex: Int,
) {
    @Composable
    public operator fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // index must lie inside items; a position past the end throws IndexOutOfBoundsException.
        val item = items[index]
        sheet.RenderEquationKey(item)
    }
}
