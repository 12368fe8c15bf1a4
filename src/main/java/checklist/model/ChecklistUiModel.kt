/*
 * Same fields as ChecklistItemEntity, with the user-list flag named partOfTheUserList and an added
 * AchievementTier.
 */
package checklist.model

import checklist3.AchievementTier

data class ChecklistUiModel(
    val priority: Int,
    val isComplete: Boolean,
    val isShown: Boolean,
    val isCelebrated: Boolean,
    val partOfTheUserList: Boolean,
    val checklistsAction: AchievementTier
)
