/*
 * One name/value string pair, listed in StoreUserContentReviewInput's solution review metadata.
 */
package graphql.input

data class TbsSolutionReviewMetadata(
  val name: String,
  val value: String
)
