/*
 * Tells DiffUtil whether two StreamItem entries are the same row and whether that row is
 * unchanged, with both checks delegated to StreamItem.
 */
package chat.list

import androidx.recyclerview.widget.DiffUtil
import app.chat.ui.StreamItem

internal class ItemDiffCallback : DiffUtil.ItemCallback<StreamItem>() {
    override fun areItemsTheSame(oldItem: StreamItem, newItem: StreamItem): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: StreamItem, newItem: StreamItem): Boolean {
        // Contents count as unchanged only when isSameInstance holds.
        return oldItem.isSameInstance(newItem)
    }
}
