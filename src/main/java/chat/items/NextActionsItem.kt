/*
 * Suggested-actions entry whose label comes from the question uuid and which can be dismissed only
 * when it has a title.
 */
package chat.items

import app.chat.ui.ChatListItem
import app.chat.ui.LabelProvider
import chat.state.SuggestedAction
import util.IdGenerator

data class NextActionsItem(
    val actions: List<SuggestedAction>,
    val selmeVia: SelmeVia? = null,
    val title: String? = null,
    val messageId: String = IdGenerator.generateId(),
    val timestamp: Long,
    val questionUuid: String? = null,
    val conversationId: String?
) : ChatListItem, LabelProvider {
    override val id: Long get() = timestamp
    override val key: String
        get() = messageId

    override val label: String?
        get() = questionUuid

    /**
     * Computed once when built; for example, title "Next" gives true and a null title gives false.
     */
    override val isDismissible: Boolean = title != null
}
