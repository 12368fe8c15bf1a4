/*
 * Holds the single question UUID used as InteractionData's viewSolution entry.
 */
package graphql.input

data class SolutionViewInteractionData(
  val questionUUID: String
)
