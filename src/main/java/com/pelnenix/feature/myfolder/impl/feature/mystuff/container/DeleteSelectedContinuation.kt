package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import androidx.lifecycle.viewModelScope
import app.obratec.ObraTecBackUpItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.toPickBackUpItems

internal fun MyStuffViewModel.deleteSelected() {
    viewModelScope.launch {
        val isPreLLMeFeatureFlow = chatFeaturePreferences.isChatEnabled()
        // Without chat, the picked items go to the question store's saveQuestions, which removes
        // them; the recents are then reloaded from the store.
        if (!isPreLLMeFeatureFlow) {
            MyStuffViewModel.getNorbeNoSettings(this@deleteSelected).saveQuestions(state.value.norbeNoItems)
            norbeNoState.value = MyStuffViewModel.getNorbeNoSettings(this@deleteSelected).getQuestions()
        } else {
            // Only ObraTecBackUpItem entries (the conversations) are deleted, by uuid. Other entries
            // are skipped.
            val selectedUuids = state.value.norbeNoItems.filterIsInstance<ObraTecBackUpItem>()
                .mapTo(ArrayList()) { it.uuid }
            with(MyStuffViewModel.getChatSettings(this@deleteSelected)) {
                deleteConversations(selectedUuids)
                norbeNoState.value = getUnreadConversations().toPickBackUpItems()
            }
        }
        // Both branches end by emptying the picked recents.
        uiState.update {
            it.copy(
                norbeNoItems = emptyList(),
            )
        }
    }
}
