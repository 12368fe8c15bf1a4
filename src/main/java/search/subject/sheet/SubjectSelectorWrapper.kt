package search.subject.sheet

import androidx.compose.runtime.Composable

/**
 * Forwards to the fragment's subjectRow and adds no state.
 */
@Composable
internal fun SubjectSelectorWrapper(fragment: SubjectBottomSheetFragment, item: SubjectItem, isSelected: Boolean) = fragment.subjectRow(item = item, selected = isSelected)
