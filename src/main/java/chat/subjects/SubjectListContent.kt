/*
 * Shows the subject picker for a fragment, focusing the group id from its arguments. A subject
 * click sends it to the parent router and exits, and back logs a close event and exits with no
 * result.
 */
package chat.subjects

import app.di2.parentRouter
import androidx.compose.runtime.Composable
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import chat.analytics.ChatEvent
import chat.subjects.SubjectSelectionFragment.Companion.ARG_FOCUSED_ITEM_ID
import chat.subjects.SubjectSelectionFragment.Companion.SUBJECT_SELECTED_DIALOG_RESULT_KEY

@Composable
internal fun SubjectListContent(fragment: SubjectSelectionFragment, subjects: List<ChatQuestionSubject>) {
    // When arguments exist but lack this key, Bundle.getInt returns 0, so null only means the
    // fragment has no arguments.
    val focusedSubjectGroupId = fragment.arguments?.getInt(ARG_FOCUSED_ITEM_ID)
    SubjectSelectionScreen(
        subjects = subjects,
        focusedItemId = focusedSubjectGroupId,
        onClick = {
            it?.let {
                // A null click is ignored, and the result is sent before exit.
                parentRouter(fragment).sendResult(SUBJECT_SELECTED_DIALOG_RESULT_KEY, it)
                parentRouter(fragment).exit()
            }
        },
        onBackclick = {
            fragment.analyticsHandler.trackEvent(ChatEvent.CloseSubjectSelection)
            parentRouter(fragment).exit()
        }
    )
}
