/*
 * Composes the checklist action bar from the toolbar view's view model and source key.
 */
package achievement.checklist.compose

import androidx.compose.runtime.Composable

@Composable
fun ChecklistContentLambda(toolBarView: ChecklistToolBarView) {
    ChecklistActionBar(toolBarView.viewModel, toolBarView.sourceKey)
}
