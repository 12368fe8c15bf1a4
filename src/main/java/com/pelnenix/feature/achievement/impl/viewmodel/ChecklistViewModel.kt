/*
 * Turns the repository's observed checklist rows into screen state and passes checklist
 * interactions to the manager and analytics. One collector started at construction recomputes all
 * three state flows on every emission: the ordered UI models, the entities awaiting a celebration
 * sheet, and the sharing flag. Writes go through checklistManager rather than the repository.
 * Tracking calls build one event per call and hand it to analytics.
 */
package com.pelnenix.feature.achievement.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.events.ChecklistAnalyticsTracker
import android.content.Context
import achievement.checklist.compose.OnChecklistActionClick
import achievement.checklist.compose.logChecklistItemTapCoroutine
import achievement.checklist.compose.trackChecklistCompletion
import androidx.compose.runtime.mutableStateOf
import app.checklist.events.ChecklistButtonTapEvent
import app.checklist.events.ChecklistCancelTapEvent
import app.checklist.events.ChecklistGotItTapEvent
import app.checklist.events.ChecklistHelpViewEvent
import app.checklist.events.ChecklistIconTapEvent
import app.checklist.events.ChecklistShareTapEvent
import app.checklist.events.ChecklistViewEvent
import checklist.model.ChecklistItemEntity
import checklist.model.ChecklistUiModel
import checklist3.AchievementTier
import app.checklist.events.ChecklistEvent
import app.checklist2.ChecklistRepository
import checklist.ChecklistManagerImpl
import checklist.ChecklistPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    val repo: ChecklistRepository,
    val checklistManager: ChecklistManagerImpl,
    val analytics: ChecklistAnalyticsTracker,
    val checklistPreference: ChecklistPreference
) : ViewModel() {
    private val medalMutable = MutableStateFlow<List<ChecklistUiModel>>(emptyList())
    val medal = medalMutable.asStateFlow()
    /**
     * Alias of medal, not a separate flow.
     */
    val checklistItems = medal

    private val sharing = MutableStateFlow(false)
    val sharingFlow = sharing.asStateFlow()

    private val sheetState = MutableStateFlow<List<ChecklistItemEntity>>(emptyList())
    val sheetStateFlow = sheetState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collects for the life of viewModelScope, so the flows stay empty until the first
            // emission arrives.
            repo.observeChecklist().collect { items ->
                // Rows map to the screen's items by priority; rows of no known tier are dropped.
                medalMutable.value = items.sortedBy { it.priority }.mapNotNull { entity ->
                    AchievementTier.entries.firstOrNull { it.priority == entity.priority }?.let {
                        // For rows with priorities 3, 1 and 9, where no tier has priority 9, the
                        // result is models for 1 and then 3.
                        ChecklistUiModel(entity.priority, entity.isComplete, entity.isShown,
                            entity.isCelebrated, entity.partOfUserListActions, it)
                    }
                }
                // A completion not shown yet marks the medal and waits for its banner.
                sheetState.value = items.filter { it.isComplete && !it.isShown && !it.isCelebrated }
                // Ignores isCelebrated, so a row that is complete, unshown and already celebrated
                // sets sharing while leaving sheetState empty.
                sharing.value = items.any { it.isComplete && !it.isShown }
            }
        }
    }

    fun refreshChecklist() {
        // Actions the server has on record for the user (done on another device) are marked complete here.
        viewModelScope.launch {
            // A null response changes nothing, and false flags never reset a tier. Only rate and
            // bookmark are read.
            repo.getUserCheckList()?.let {
                if (it.rate) checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, false)
                if (it.bookmark) checklistManager.onActionChanged(AchievementTier.BOOKMARK_QNA, false)
            }
        }
    }

    /**
     * Rebuilds the entity from the UI model with isShown forced to true, so once stored the row no
     * longer matches the sheetState or sharing filters.
     */
    suspend fun setChecklistShown(item: ChecklistUiModel) = checklistManager.updateChecklistItems(
        ChecklistItemEntity(item.priority, item.isComplete, true, item.isCelebrated, item.partOfTheUserList)
    )

    suspend fun onChecklistItemShown(context: Context, item: ChecklistUiModel, position: Int) =
        logChecklistItemTapCoroutine(this, context, item, position)

    suspend fun trackViewedChecklistItem(item: ChecklistUiModel) = trackChecklistCompletion(item, this)

    /**
     * Each call passes a fresh false state, so nothing carries over between taps.
     */
    fun trackTappedChecklistItem(context: Context, item: ChecklistUiModel) =
        OnChecklistActionClick(this, context, item, mutableStateOf(false)).invoke()

    /**
     * Each tracker here creates a new event and registers it with addListener on analytics.rioSDK.
     * None of them change checklist state.
     */
    fun trackViewedChecklist(source: String) = analytics.rioSDK.addListener(ChecklistViewEvent(analytics, source))

    fun trackCloseIconTapped() = analytics.rioSDK.addListener(ChecklistCancelTapEvent(analytics))

    fun trackTappedChecklistShare() = analytics.rioSDK.addListener(ChecklistShareTapEvent(analytics))

    fun trackButtonPositiveClicked() = analytics.rioSDK.addListener(ChecklistGotItTapEvent(analytics))

    fun trackViewedHelpModal(title: String) = analytics.rioSDK.addListener(ChecklistHelpViewEvent(analytics, title))

    fun trackTappedMedal() = analytics.rioSDK.addListener(ChecklistIconTapEvent(analytics, "get started checklist"))

    fun trackAction(action: String) {
        // Any action other than share or keep studying, including an empty string, is logged as a
        // medal cancel.
        when (action) {
            "share" -> analytics.trackEvent(ChecklistEvent.TAP_MEDAL_SHARE, null)
            "keep studying" -> analytics.trackEvent(ChecklistEvent.TAP_KEEP_STUDYING, null)
            else -> analytics.trackEvent(ChecklistEvent.TAP_MEDAL_CANCEL, null)
        }

        // Sent for every action, in addition to the mapped event above.
        analytics.rioSDK.addListener(ChecklistButtonTapEvent(analytics, action))
    }
}
