/*
 * Orders stream items by ascending id via compareValues, for sorting.
 */
package app.chat.scroll

import app.chat.ui.StreamItem

class ItemComparator : Comparator<StreamItem> {
    override fun compare(first: StreamItem, second: StreamItem): Int {
        return compareValues(first.id, second.id)
    }
}
