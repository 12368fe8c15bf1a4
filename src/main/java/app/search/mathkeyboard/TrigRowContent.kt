/*
 * Draws one cell of a lazy grid of trigonometry keys. It looks up the key by position, wraps it in
 * a rounded, elevated surface 70 by 46 dp in the theme's neutral_100 color, and makes the whole
 * surface clickable. Clicks go to a TrigKeySelectionAction built from the sheet and the key, and
 * TrigKeyItemContent fills the surface body.
 */
package app.search.mathkeyboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyItemContent
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeySelectionAction
import com.pelnenix.uicomponents.horizon.HorizonTheme

public class TrigRowContent(
    private val rowIndex: Int,
    private val sheet: TrigKeyboardBottomSheet,
    private val items: List<KeyboardKeyItem.TrigKeyItem>,
) {
    @Composable
    public operator fun invoke(
        scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Remembered with sheet and item as keys, so the same action object is reused across
        // recompositions and rebuilt only when one of them changes.
        val clickAction =
            remember(sheet, item)
                { TrigKeySelectionAction(sheet, item) }
        Surface(
                modifier = Modifier.size(70.dp, 46.dp).clickable(onClick = clickAction),
                shape = RoundedCornerShape(4.dp),
                color = HorizonTheme.colors.neutral_100,
                border = null,
                elevation = 4.dp) {
            TrigKeyItemContent(sheet, item)
        }
    }
}
