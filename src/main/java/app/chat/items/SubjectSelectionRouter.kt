/*
 * Routes a tapped subject. A group goes to the group callback and leaves the selection flag
 * unchanged. A plain subject sets the shared flag to true before calling the subject callback.
 */
package app.chat.items

import androidx.compose.runtime.MutableState
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

class SubjectSelectionRouter(
    private val onGroupSelected: (ChatQuestionSubject) -> Unit,
    private val onSubjectSelected: (ChatQuestionSubject) -> Unit,
    private val hasSelectedSubject: MutableState<Boolean>,
) : (ChatQuestionSubject) -> Unit {
    override fun invoke(subject: ChatQuestionSubject) {
        if (subject.isSubjectGroup) {
            onGroupSelected(subject)
        } else {
            // renderSubjectItem reads this same state, so setting it hides the choice list on the
            // next recomposition.
            hasSelectedSubject.value = true
            onSubjectSelected(subject)
        }
    }
}
