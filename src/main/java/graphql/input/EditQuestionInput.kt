/*
 * Pairs the replacement body text with the uuid of the question being edited.
 */
package graphql.input

data class EditQuestionInput(
  val body: String,
  val uuid: String
)
