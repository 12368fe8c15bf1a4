package chat.items

import app.chat.ui.StreamItem
import app.util.IdGenerator
import chat.state.ChatButtonState

data class FeedbackReasonItem(
  val text: String? = null,
  val analyticComponentName: String? = null,
  val reasonsList: List<ChatButtonState>? = null,
  val messageId: String = IdGenerator.generateId(),
  private val timestamp: Long = System.currentTimeMillis()
) : StreamItem {
  override fun getId(): Long = timestamp
  override fun getKey(): String = messageId
}
