/*
 * Marks each item in the view model's sheet-state list as complete and not shown, then reports
 * analytics. The all-tasks event fires when every checklist item is complete; otherwise a
 * celebratory-banner event is sent with the title and the percentage.
 */
package achievement.checklist.compose

import checklist3.AchievementTier

class ProgressBannerCoroutine(
        private val toolBarView: ChecklistToolBarView,
        private val checklistAction: AchievementTier
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = toolBarView.viewModel
        val incompleteItems = viewModel.sheetStateFlow.value

        for (item in incompleteItems) {
            val updatedItem = item.copy(isComplete = true, isShown = false)
            viewModel.checklistManager.updateChecklistItems(updatedItem)
        }

        val source = toolBarView.sourceKey
        val title = toolBarView.resources.getString(checklistAction.successTitle)
        // Share of completed checklist items, in percent
        val completePercentage =
                (viewModel.checklistItems.value.filter { it.isComplete }.size.toFloat() /
                        viewModel.checklistItems.value.size * 100).toInt()
        // The percentage is truncated, not rounded: 2 of 3 complete gives 66.66, which becomes 66,
        // so only a fully complete list reaches 100.
        if (completePercentage == 100) {
            viewModel.analytics.trackAllTasksCompleted(source)
        } else {
            viewModel.analytics.trackCelebratoryBanner(source, title, completePercentage.toString())
        }
    }
}
