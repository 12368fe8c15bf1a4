/*
 * Fills a lazy list with one row per subject, handing each row its index, the shared list and the
 * selection.
 */
package search.subject.sheet

import androidx.compose.foundation.lazy.LazyListScope

internal class SubjectListLazyContent(val items: List<SubjectItem>, val fragment: SubjectBottomSheetFragment, val selectedId: Int) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // With no keys, items are tracked by position, and the content type mapper yields null for
        // every index.
        items(count = items.size, key = null, contentType = IndexedItemKeyMapper(NullKeySelector, items)) { index ->
            SubjectListItemContent(items, fragment, selectedId, index)
        }
    }

}
