/*
 * Renders the row at an index and marks it selected when its id equals selectedId.
 */
package search.subject.sheet

import androidx.compose.runtime.Composable

@Composable
internal fun SubjectListItemContent(items: List<SubjectItem>, fragment: SubjectBottomSheetFragment, selectedId: Int, index: Int) {
    // The lazy list passes indexes 0 until items.size, so this lookup stays in range.
    val item = items[index]

    val isSelected = selectedId == item.id

    fragment.subjectRow(item = item, selected = isSelected)
}
