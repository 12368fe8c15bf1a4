/*
 * Wraps the checklist header as a composable lambda that passes the title, completion flag and
 * click handler on to ChecklistProgressSection.
 */
package achievement.checklist.compose

import androidx.compose.runtime.Composable

private class ChecklistHeaderContent(
    private val targetProgress: Boolean,
    private val title: String,
    private val checklistPenDialogOnClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ChecklistProgressSection(
            source = title,
            isComplete = targetProgress,
            onClick = checklistPenDialogOnClick
        )
    }
}
