/*
 * Supplies each cell of a lazy grid of Greek letter keys: for a given position it takes that key
 * from items and lets the sheet draw it as a button.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.Composable
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.GreekAlphabetBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem

public class GreekRowContent(
    private val rowIndex: Int,
    private val sheet: GreekAlphabetBottomSheet,
    private val items: List<KeyboardKeyItem.GreekAlphabetKeyItem>,
) {
    @Composable
    public operator fun invoke(
        scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope,
        index: Int,
    ) {
        // index must lie inside items; a position past the end throws IndexOutOfBoundsException.
        val item = items[index]
        sheet.GreekKeyButton(item)
    }
}
