/*
 * Builds one subject item for each SubjectKind, in enum declaration order, and shows them in a
 * lazy column that highlights selectedId.
 */
package search.subject.sheet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

@Composable
internal fun SubjectTabsContent(fragment: SubjectBottomSheetFragment, selectedId: Int) {
    // Nothing remembers this list, so it is rebuilt on every recomposition.
    val subjects: MutableList<SubjectItem> = SubjectKind.values().map { SubjectItem(it.slug, it.id, it.resStringId, it.subjectIcon) }.toMutableList()

    LazyColumn(state = rememberLazyListState(), content = SubjectListLazyContent(subjects, fragment, selectedId))
}
