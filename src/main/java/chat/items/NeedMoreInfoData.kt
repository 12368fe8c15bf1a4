/*
 * Groups three nullable answer fields, and readers must handle each one being null.
 */
package chat.items

data class NeedMoreInfoData(
    val needMoreInfo: Boolean?,
    val expertAnswer: String?,
    val mtcQnaQuestionContent: String?
)
