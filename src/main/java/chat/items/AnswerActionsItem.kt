/*
 * Holds the state for the action row under an answer in the chat stream. This covers feedback
 * reasons, reviews, the current feedback selection, the review source, bookmark data and analytics
 * metadata. It joins the stream through StreamItem, and its identity comes from values fixed at
 * construction.
 */
package chat.items

import app.chat.items.FeedbackSelectedData
import app.chat.ui.StreamItem
import util.IdGenerator
import chat.analytics.QuestionAnalyticsMetadata
import com.pelnenix.qna.api.models.BookmarkActionData
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.api.models.UserReviewSourceQuestion

data class AnswerActionsItem(
  val itemId: String?,
  val analyticsMetadata: QuestionAnalyticsMetadata? = null,
  val reasons: List<FeedbackReason>? = null,
  val reviews: Reviews? = null,
  val selectedData: FeedbackSelectedData? = null,
  val entityType: ReviewEntityType = ReviewEntityType.MESSAGE,
  val reviewSourceQuestion: UserReviewSourceQuestion? = null,
  val bookmarkData: BookmarkActionData? = null,
  val messageId: String = IdGenerator.generateId(),
  private val timestamp: Long = System.currentTimeMillis()
) : StreamItem {
  /**
   * The id is the creation time in milliseconds, so two items built in the same millisecond share
   * an id. The key uses the generated messageId instead. Because this is a data class, copy()
   * keeps both messageId and timestamp, so an edited copy is still the same stream item.
   */
  override val id: Long get() = timestamp
  override val isDismissible: Boolean get() = false
  /**
   * The nullable itemId plays no part in the item's identity here.
   */
  override val key: String get() = messageId
}
