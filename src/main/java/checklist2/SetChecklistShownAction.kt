/*
 * Marks one checklist item as shown: constructing the action copies the UI model into an entity
 * with isShown forced true and hands it to the checklist manager.
 */
package checklist2

import checklist.model.ChecklistItemEntity
import checklist.model.ChecklistUiModel
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel

class SetChecklistShownAction(checklistItem: ChecklistUiModel, viewModel: ChecklistViewModel) {
    init {
        val newItem = ChecklistItemEntity(
            priority = checklistItem.priority,
            isComplete = checklistItem.isComplete ,
            isShown = true,
            isCelebrated = checklistItem.isCelebrated,
            partOfUserListActions = checklistItem.partOfTheUserList
        )
        viewModel.checklistManager.updateChecklistItems(newItem)
    }
}
