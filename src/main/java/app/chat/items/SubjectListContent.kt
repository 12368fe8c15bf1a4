/*
 * Draws the subject at one index. A group subject is shown as its own row followed by a row for
 * each member, and any other subject as a single row.
 */
package app.chat.items

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

@Composable
fun SubjectListContent(
    subjects: List<ChatQuestionSubject>,
    onSubjectClick: (ChatQuestionSubject) -> Unit,
    index: Int
) {
    val subject = subjects[index]
    if (subject.isSubjectGroup) {
        Column {
            SubjectItem(
                subject,
                onSubjectClick
            )
            // If groupSubjects is null, only the group row appears.
            subject.groupSubjects?.forEach {
                SubjectItem(it, onSubjectClick)
            }
        }
    } else {
        SubjectItem(subject, onSubjectClick)
    }
}
