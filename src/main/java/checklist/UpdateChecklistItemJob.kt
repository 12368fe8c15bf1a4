package checklist

import checklist.model.ChecklistItemEntity

class UpdateChecklistItemJob(
    private val checklistManagerImpl: ChecklistManagerImpl,
    private val checklistItems: Array<ChecklistItemEntity>
) {

    /**
     * Writes all given items in one syncMessages call (insert or replace); an empty array passes an empty list.
     */
    suspend operator fun invoke() {
        checklistManagerImpl.checklistDb.checklistDao().syncMessages(checklistItems.toList())
    }
}
