/*
 * Reorders stored checklist rows once, guarded by a shared-preference flag. The download-the-app
 * row goes first, then incomplete rows and then completed rows, each group by priority. Every row
 * is reset to incomplete and shown, and only the first five are written back. The flag is set only
 * after that write, so an empty table leaves the job to run again.
 */
package checklist

import androidx.core.content.edit
import checklist.model.ChecklistItemEntity
import checklist3.AchievementTier

class FirstTimeInitJob(
    private val checklistManagerImpl: ChecklistManagerImpl
) {

    class PriorityComparator : Comparator<ChecklistItemEntity> {
        override fun compare(first: ChecklistItemEntity, second: ChecklistItemEntity): Int {
            return compareValues(first.priority, second.priority)
        }
    }

    suspend operator fun invoke() {
        val sp = checklistManagerImpl.checklistPreference.sharedPreferences
        var isChecklistFirstTimeInit = sp.getBoolean("CHECKLIST_FIRST_TIME_INIT", false)
        if (!isChecklistFirstTimeInit) {

            var checklistList: List<ChecklistItemEntity> = checklistManagerImpl.checklistDb.checklistDao().messages
            if (checklistList.isEmpty()) return
            checklistList = checklistList.sortedWith(PriorityComparator())

            // The set keeps insertion order and drops equal entries, so the download row's second,
            // identical copy is dropped and it stays first.
            val orderArrayList = mutableSetOf<ChecklistItemEntity>()

            orderArrayList.add(
                checklistList.first {
                    it.priority == AchievementTier.DOWNLOAD_THE_APP.priority
                }.copy(
                    isComplete = false,
                    isShown = true
                )
            )

            val completedList = mutableListOf<ChecklistItemEntity>()
            val incompletedList = mutableListOf<ChecklistItemEntity>()

            checklistList.forEach {
                if (it.isComplete) {
                    completedList.add(it)
                } else {
                    incompletedList.add(it)
                }
            }

            orderArrayList.addAll(
                incompletedList.map {
                    it.copy(
                        isComplete = false,
                        isShown = true
                    )
                }
            )
            orderArrayList.addAll(
                completedList.map {
                    it.copy(
                        isComplete = false,
                        isShown = true
                    )
                }
            )

            if (orderArrayList.isNotEmpty()) {
                // Example: priorities 1 to 7, with 1 the download tier and 2 and 5 complete, give
                // 1,3,4,6,7,2,5; only 1,3,4,6,7 are written.
                checklistManagerImpl.checklistDb.checklistDao().syncMessages(orderArrayList.take(5))
                isChecklistFirstTimeInit = true
                sp.edit {
                    putBoolean("CHECKLIST_FIRST_TIME_INIT", isChecklistFirstTimeInit)
                }
            }
        }
    }
}
