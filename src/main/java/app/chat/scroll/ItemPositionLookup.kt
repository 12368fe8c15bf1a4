/*
 * Predicate that tests an item against whatever the tracker's current list holds at one fixed
 * position, comparing with null when the position is out of range.
 */
package app.chat.scroll

import app.chat.ui.StreamItem

internal class ItemPositionLookup(private val visibilityTracker: VisibilityTracker, private val position: Int) : Function1<StreamItem, Boolean> {
    override operator fun invoke(it: StreamItem): Boolean {
        return it.isSameItem(visibilityTracker.items.getOrNull(position))
    }
}
