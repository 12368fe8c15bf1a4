/*
 * Identifies a question by legacy integer id and uuid, plus its creation time string.
 */
package graphql.input

data class QuestionReroutingMetadata(
  val createdAt: String,
  val questionLegacyId: Int,
  val questionUuid: String,
)
