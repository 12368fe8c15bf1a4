/*
 * Loading placeholder in the chat list that cannot be dismissed and defaults its timestamp to the
 * moment it is built.
 */
package chat.items

import app.chat.ui.ChatListItem
import app.chat.uistate.LoaderState
import util.IdGenerator

data class LoaderItem(
    val tipText: String? = null,
    val loadingState: LoaderState = LoaderState.Loading,
    val timestamp: Long = System.currentTimeMillis()
) : ChatListItem {
    override val id: Long get() = timestamp
    override val isDismissible: Boolean = false
    /**
     * Set in the class body, so it is left out of equals and is generated again for every
     * instance, copies included.
     */
    override val key: String = IdGenerator.generateId()
}
