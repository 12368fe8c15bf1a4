package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import androidx.lifecycle.viewModelScope
import chatitems.DisplayChatItemUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wx.h0_2

internal fun MyStuffViewModel.deleteSelected() {
    viewModelScope.launch {
        val isPreLLMeFeatureFlow = chatFeaturePreferences.getAutoDelete()
        // With auto-delete off, the current list is saved to the question store. selectedItems is
        // then reloaded from the store.
        if (!isPreLLMeFeatureFlow) {
            questionHistoryStore.saveQuestions(state.value.myQuestions)
            selectedItems.value = questionHistoryStore.getQuestions()
        } else {
            // Only DisplayChatItemUiState entries with a non-null uuid are deleted. Other entries
            // are skipped.
            val selectedUuids = state.value.myQuestions.filterIsInstance<DisplayChatItemUiState>()
                .mapNotNull { it.uuid }
            with(chatSettings) {
                deleteConversations(selectedUuids)
                selectedItems.value = h0_2.p(applicationContext, getUnreadConversations())
            }
        }
        // Both branches end by emptying myQuestions and lastSelectedId.
        state.update {
            it.copy(
                myQuestions = emptyList(),
                lastSelectedId = emptyList(),
            )
        }
    }
}
