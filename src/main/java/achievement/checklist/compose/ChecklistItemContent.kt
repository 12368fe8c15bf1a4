/*
 * Works as the item lambda for a lazy list and renders one ChecklistItemRow for each index of the
 * captured list.
 */
package achievement.checklist.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import checklist.model.ChecklistUiModel

private class ChecklistItemContent(
    private val items: List<ChecklistUiModel>,
    private val itemOnClick: (item: ChecklistUiModel) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The list is indexed directly, so the lazy list's item count must not exceed items.size.
        ChecklistItemRow(
            item = items[index],
            index = index,
            itemOnClick = itemOnClick
        )
    }
}
