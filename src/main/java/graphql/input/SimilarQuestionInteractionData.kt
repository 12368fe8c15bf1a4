/*
 * Pairs a question's legacy integer id with its UUID string, for interaction data.
 */
package graphql.input

data class SimilarQuestionInteractionData(
  val legacyQuestionId: Int,
  val questionUUID: String
)
