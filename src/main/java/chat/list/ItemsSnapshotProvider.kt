/*
 * Returns the adapter's items property on each call, exactly as ItemsProvider does.
 */
package chat.list

import app.chat.ui.StreamItem

internal class ItemsSnapshotProvider(private val viewModel: ChatAdapter) : () -> ArrayList<StreamItem> {
    override fun invoke(): ArrayList<StreamItem> = viewModel.items
}
