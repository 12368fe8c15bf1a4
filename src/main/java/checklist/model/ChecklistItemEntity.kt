/*
 * Priority and display and completion flags for one checklist item, without a tier.
 */
package checklist.model

data class ChecklistItemEntity(
    val priority: Int,
    val isComplete: Boolean,
    val isShown: Boolean,
    val isCelebrated: Boolean,
    val partOfUserListActions: Boolean
)
