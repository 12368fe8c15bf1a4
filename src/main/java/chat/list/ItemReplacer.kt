/*
 * Returns newItem in place of any entry that isSameItem matches and leaves every other entry as it
 * is.
 */
package chat.list

import app.chat.ui.StreamItem
import java.util.function.UnaryOperator

internal class ItemReplacer(private val newItem: StreamItem) : UnaryOperator<StreamItem> {
    override fun apply(currentItem: StreamItem): StreamItem {
        return if (currentItem.isSameItem(newItem)) {
            newItem
        } else {
            currentItem
        }
    }
}
