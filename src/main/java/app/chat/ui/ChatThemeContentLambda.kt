/*
 * Composable content that draws the subject selector inside HorizonTheme. Picking a subject goes
 * to SubjectSelectedHandler, and the see-all action sends a SeeAllSubjectsClicked event to the
 * fragment's view model.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import app.chat.items.SubjectSelector
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.uicomponents.horizon.HorizonTheme

class ChatThemeContentLambda(
    private val subjects: List<ChatQuestionSubject>,
    private val fragment: ChatFragment,
) {
    @Composable
    public operator fun invoke(): Unit {
        HorizonTheme {
            SubjectSelector(subjects, SubjectSelectedHandler(fragment), ChatEmptyActionLambda(fragment = fragment))
        }
    }
}
