/*
 * Holds a subject-confirmation prompt: its text, the subject options offered and whether one is
 * already chosen.
 */
package chat.items

import app.chat.ui.ChatListItem
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

data class SubjectConfirmationItem(
    val text: String,
    val options: List<ChatQuestionSubject>,
    val subjectSelected: Boolean,
    val messageId: String,
    val timestamp: Long
) : ChatListItem {
    /**
     * The key and id are the messageId and timestamp the caller passes, since the class has no
     * defaults for them.
     */
    override val key: String
        get() = messageId
    override val id: Long
        get() = timestamp

    // no closing parenthesis after the timestamp
    override fun toString(): String =
        "SubjectConfirmationItem(text=$text, options=$options, subjectSelected=$subjectSelected, " +
            "messageId=$messageId, timestamp=$timestamp"
}
