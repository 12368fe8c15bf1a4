/*
 * Handles a picked subject by first sending the item again with subjectSelected set to true, then
 * a SuggestedSubjectSelected event, both through the owner's clickListener.
 */
package app.chat.editor

import chat.items.SubjectConfirmationItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

class SubjectSelectHandler(
    private val owner: SubjectComposeViewHolder,
    private val subjectItem: SubjectConfirmationItem,
) : (ChatQuestionSubject) -> Unit {

    override fun invoke(subject: ChatQuestionSubject) {
        owner.clickListener?.invoke(ChatEvent.ItemUpdated(subjectItem.copy(subjectSelected = true)))
        owner.clickListener?.invoke(ChatEvent.SuggestedSubjectSelected(subject))
    }
}
