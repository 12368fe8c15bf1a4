/*
 * Models an assistant text message in the chat stream. It can carry suggested actions, a marked
 * link text resource id and a conversation id, and it shows an avatar by default.
 */
package chat.items

import app.chat.ui.LabelProvider
import app.chat.ui.StreamItem
import util.IdGenerator
import chat.state.SuggestedAction

data class AssistantTextItem(
  val text: String? = null,
  val markedLinkTextId: Int? = null,
  val analyticComponentName: String? = null,
  val actions: List<SuggestedAction>? = null,
  val questionUuid: String? = null,
  val messageId: String = IdGenerator.generateId(),
  private val timestamp: Long = System.currentTimeMillis(),
  val conversationId: String? = null,
  val showAvatar: Boolean = true
) : StreamItem, LabelProvider {
  override val id: Long get() = timestamp
  /**
   * The question uuid also serves as the LabelProvider label, so items built without one report a
   * null label.
   */
  override val label: String? get() = questionUuid
  override val key: String get() = messageId
}
