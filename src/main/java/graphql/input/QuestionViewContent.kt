/*
 * Plain holder pairing an id with HTML content and prefix text.
 */
package graphql.input

data class QuestionViewContent (
		val id: String,
		val HTMLcontent: String,
		val prefixText: String
)
