/*
 * Represents a failure in the chat stream. Its title is a string resource that defaults to the
 * generic "something went wrong" text, and it can carry an optional description.
 */
package chat.items

import androidx.annotation.StringRes
import app.chat.ui.StreamItem
import util.IdGenerator
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R

/**
 * tryAgainEvent defaults to null and itemsToRemove to an empty list, so an error built with no
 * arguments carries neither.
 */
data class ErrorItem(
  val tryAgainEvent: ChatEvent? = null,
  val itemsToRemove: List<StreamItem> = emptyList(),
  @StringRes val title: Int = R.string.cht_something_went_wrong,
  val errorDescription: String? = null,
  val messageId: String = IdGenerator.generateId(),
  private val timestamp: Long = System.currentTimeMillis()
) : StreamItem {
  override val id: Long get() = timestamp
  override val key: String get() = messageId
}
