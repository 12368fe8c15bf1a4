/*
 * Single UI state for the bookmarks card: the items to show, plus a bookmark count kept apart from
 * the list.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.ui

import com.pelnenix.common.models.Doc

sealed class MyBookmarksCardState {
    data class OnBookmarksItemsReceived(val items: List<Doc>, val bookmarksAmount: Int) : MyBookmarksCardState()
}
