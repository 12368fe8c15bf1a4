/*
 * Marks each unviewed flashcard result in a Data state as viewed when its id is in viewedItemIds;
 * other results and non-Data states pass through unchanged.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import search.result.FlashcardsResult

internal fun combineWithViewedData(
    searchState: SearchAllResult,
    viewedItemIds: List<String>,
): SearchAllResult {
    if (searchState !is SearchAllResult.Data) {
        return searchState
    }

    val items = searchState.items.map { item ->
        when {
            // A card already marked viewed stays viewed even if its id is not in the list.
            item is FlashcardsResult && !item.isViewed -> item.copy(isViewed = viewedItemIds.contains(item.id))
            else -> item
        }
    }

    return SearchAllResult.Data(items)
}
