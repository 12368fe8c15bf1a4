/*
 * Renders one periodic-table key inside a lazy list by looking up the item at the given index.
 * Drawing is handed to the sheet's PeriodicTableItemButton.
 */
package app.search.mathkeyboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet

@Composable
fun LazyItemScope.KeyboardKeyItemRenderer(
    items: List<KeyboardKeyItem.PeriodicTableKeyItem>,
    keyboardState: PeriodicTableBottomSheet,
    itemIndex: Int
) {
    // An itemIndex outside items throws an IndexOutOfBoundsException.
    val item = items[itemIndex]
    keyboardState.PeriodicTableItemButton(item)
}
