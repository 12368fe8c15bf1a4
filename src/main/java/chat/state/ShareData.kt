/*
 * Pairs a question uuid with an optional organic link used for sharing.
 */
package chat.state

data class Share(
    val questionUuid: String,
    val organicUrl: String?
)
