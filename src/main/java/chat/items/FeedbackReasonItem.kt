/*
 * A chat stream item that offers feedback reasons as a list of button states, with optional prompt
 * text. Its identity comes from a generated message id and its creation time.
 */
package chat.items

import app.chat.ui.StreamItem
import util.IdGenerator
import chat.state.ChatButtonState

data class FeedbackReasonItem(
  val text: String? = null,
  val analyticComponentName: String? = null,
  val reasonsList: List<ChatButtonState>? = null,
  val messageId: String = IdGenerator.generateId(),
  private val timestamp: Long = System.currentTimeMillis()
) : StreamItem {
  override val id: Long get() = timestamp
  override val key: String get() = messageId
}
