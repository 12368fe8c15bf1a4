package checklist

import app.achievement.ChecklistNetworkApiImpl
import checklist.model.ChecklistItemEntity
import checklist3.AchievementTier
import checklist3.ChecklistActionListener
import com.pelnenix.feature.achievement.impl.db.ChecklistDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChecklistManagerImpl @Inject constructor(
    val checklistDb: ChecklistDB,
    val checklistPreference: ChecklistPreference,
    val checklistNetworkApi: ChecklistNetworkApiImpl
) : ChecklistActionListener {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or later launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Orders the stored items once, on the first launch of the checklist (FirstTimeInitJob). */
    suspend fun initializeDay1Flows() = FirstTimeInitJob(this)()

    suspend fun updateChecklistItems(vararg items: ChecklistItemEntity) = UpdateChecklistItemJob(this, arrayOf(*items))()

    override fun onActionChanged(checklistsAction: AchievementTier, isCelebration: Boolean) {
        scope.launch {
            val oldMessage = checklistDb.checklistDao().getMessage(checklistsAction.priority)
            // An item already complete is neither rewritten nor reported to the server again.
            if (oldMessage?.isComplete == true) return@launch
            // Writes a fresh row that is complete and not yet shown. It is left uncelebrated (the
            // congrats notification pending) only when isCelebration is false. partOfUserListActions
            // is carried over, or false if no row existed.
            checklistDb.checklistDao().syncMessages(
                listOf(
                    ChecklistItemEntity(
                        priority = checklistsAction.priority,
                        isComplete = true,
                        isShown = false,
                        isCelebrated = isCelebration,
                        partOfUserListActions = oldMessage?.partOfUserListActions == true
                    )
                )
            )

            // Only RATE_CONTENT and BOOKMARK_QNA are reported to the server; other tiers stay
            // local.
            when (checklistsAction) {
                AchievementTier.RATE_CONTENT -> {
                    checklistNetworkApi.saveUserChecklist(rate = true)
                }
                AchievementTier.BOOKMARK_QNA -> {
                    checklistNetworkApi.saveUserChecklist(bookmark = true)
                }
                else -> {
                }
            }
        }
    }
}
