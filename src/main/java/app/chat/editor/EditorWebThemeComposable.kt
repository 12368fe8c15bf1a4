/*
 * Renders a subject confirmation item in HorizonTheme and forwards its three callbacks: a subject
 * choice goes to SubjectSelectHandler, a group choice sends SuggestedSubjectSelected with its
 * display text, and see-all sends SeeAllSubjectsClicked.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import chat.items.SubjectConfirmationItem
import app.chat.items.renderSubjectItem
import chat.state.ChatEvent

@Composable
fun EditorWebThemeComposable(item: SubjectConfirmationItem, owner: SubjectComposeViewHolder) {
    com.pelnenix.uicomponents.horizon.HorizonTheme {
        renderSubjectItem(item, onSubjectSelected = SubjectSelectHandler(owner, item), onGroupSelected = { displayText -> owner.clickListener?.invoke(ChatEvent.SuggestedSubjectSelected(displayText)) }, onSeeAllSubjects = { owner.clickListener?.invoke(ChatEvent.SeeAllSubjectsClicked) })
    }
}
