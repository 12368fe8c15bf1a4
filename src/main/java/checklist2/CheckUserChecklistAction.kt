/*
 * Reads the user's stored checklist and reports each completed action, rating and bookmarking, to
 * the checklist manager without celebration; a null result does nothing.
 */
package checklist2

import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import checklist3.AchievementTier

suspend fun ChecklistViewModel.checkUserChecklist() {
    repository.getUserCheckList()?.let {
        if (it.rate) {
            checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, isCelebration = false)
        }
        if (it.bookmark) {
            checklistManager.onActionChanged(AchievementTier.BOOKMARK_QNA, isCelebration = false)
        }
    }
}
