/*
 * Reads the adapter's items property afresh on every call and returns it.
 */
package chat.list

import app.chat.ui.StreamItem

internal class ItemsProvider(private val viewModel: ChatAdapter) : () -> ArrayList<StreamItem> {
    override fun invoke(): ArrayList<StreamItem> = viewModel.items
}
