/*
 * LazyColumn content builder that emits one PeriodicTableItemButton per element in the view state.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

class PeriodicTableListContent(
    @JvmField val items: State<PeriodicTableViewState>,
    @JvmField val sheet: PeriodicTableBottomSheet,
) : Function1<LazyListScope, Unit> {

    override fun invoke(it: LazyListScope) {
        // Reads State.value on each invocation, so the rows follow the latest list; an empty list
        // emits no rows.
        val list: List<KeyboardKeyItem.PeriodicTableKeyItem> = items.value.data
        it.items(list) { item ->
            sheet.PeriodicTableItemButton(item)
        }
    }
}
