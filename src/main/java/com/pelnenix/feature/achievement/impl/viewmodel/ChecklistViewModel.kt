package com.pelnenix.feature.achievement.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.events.ChecklistAnalyticsTracker
import app.checklist.events.ChecklistButtonTapEvent
import app.checklist.events.ChecklistEvent
import app.checklist2.ChecklistRepository
import checklist.ChecklistManagerImpl
import checklist.ChecklistPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    val repo: ChecklistRepository,
    val checklistManager: ChecklistManagerImpl,
    val analytics: ChecklistAnalyticsTracker,
    val checklistPreference: ChecklistPreference
) : ViewModel() {
    /**
     * Medal, sharing and sheet state start empty or false until collectFlows publishes values.
     */
    private val medalMutable = MutableStateFlow<List<Any>>(emptyList())
    val medal = medalMutable.asStateFlow()

    private val sharing = MutableStateFlow(false)
    val sharingFlow = sharing.asStateFlow()

    private val sheetState = MutableStateFlow<List<Any>>(emptyList())
    val sheetStateFlow = sheetState.asStateFlow()

    init {
        // Collection lives in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            collectFlows(repo, medalMutable, sharing, sheetState)
        }
    }

    fun trackAction(action: String) {
        // Any action other than "share" or "keep studying" is tracked as a medal cancel.
        when (action) {
            "share" -> analytics.trackEvent(ChecklistEvent.TAP_MEDAL_SHARE, null)
            "keep studying" -> analytics.trackEvent(ChecklistEvent.TAP_KEEP_STUDYING, null)
            else -> analytics.trackEvent(ChecklistEvent.TAP_MEDAL_CANCEL, null)
        }

        // Every tap also sends a generic button event carrying the raw action string.
        analytics.rioSDK.addListener(ChecklistButtonTapEvent(analytics, action))
    }
}
