/*
 * Holds one conversation update: new list items, an optional streaming flow, next actions, exam
 * restrictions, and whether earlier items are cleared.
 */
package chat.conversations

import app.chat.ui.ChatListItem
import chat.items.NextActionsItem
import kotlinx.coroutines.flow.Flow
import user.restrictions.Restriction

internal data class ConversationItemsResult(
  val newItems: List<ChatListItem>,
  val streamFlow: Flow<ChatListItem?>? = null,
  val actionsItem: NextActionsItem? = null,
  val qnaRestrictions: List<Restriction.ExamRestriction> = emptyList(),
  val clearPrevious: Boolean = false
)
