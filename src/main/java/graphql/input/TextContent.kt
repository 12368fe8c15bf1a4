/*
 * Wraps a single text string as one input value.
 */
package graphql.input

data class TextContent(
    val text: String
)
