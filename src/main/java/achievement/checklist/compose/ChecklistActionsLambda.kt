/*
 * Works as a no-argument callback that resets the checklist by clearing the completed flag of
 * every ChecklistManager action through the view model.
 */
package achievement.checklist.compose

import app.checklist.manager.ChecklistManager
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel

private class ChecklistActionsLambda(private val viewModel: ChecklistViewModel) : () -> Unit {
    override fun invoke() {
        ChecklistManager.ChecklistAction.entries.forEach {
            viewModel.checklistManager.setActionCompleted(it, false)
        }
    }
}
