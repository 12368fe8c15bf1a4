/*
 * Bundles optional settings for presenting a question-and-answer item; by default asOneItem and
 * allowStatusItem are true and questionAvatar is ChatAuthor.ASSISTANT.
 */
package chat.qna

import chat.adapter.ChatAuthor

data class ChatQnaCustomization(
    val questionTitle: String? = null,
    val asOneItem: Boolean = true,
    val questionAvatar: ChatAuthor? = ChatAuthor.ASSISTANT,
    val allowStatusItem: Boolean = true,
    val matchPercentage: Int? = null,
    val newAaAnswer: Boolean = false,
    val fromMTCSimilar: Boolean = false,
    val mtcQnaScreen: Boolean = false,
)
