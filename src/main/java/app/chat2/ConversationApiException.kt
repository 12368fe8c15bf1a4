/*
 * Exception whose message is the error text, plus a list of restriction strings.
 */
package app.chat2

data class ConversationApiException(val error: String?, val restrictions: List<String>) :
    Exception(error)
