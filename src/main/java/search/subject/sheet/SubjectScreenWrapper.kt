/*
 * Renders the fragment's sheet content for the given selected subject id.
 */
package search.subject.sheet

import androidx.compose.runtime.Composable

@Composable
internal fun SubjectScreenWrapper(fragment: SubjectBottomSheetFragment, selectedId: Int) {
    fragment.sheetContent(selectedId)
}
