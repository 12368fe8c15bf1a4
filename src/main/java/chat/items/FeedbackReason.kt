/*
 * Pairs a feedback reason's id and display text with optional free-form user input.
 */
package chat.items

data class FeedbackReason(
  val id: String,
  val text: String,
  val userInput: String? = null
)
