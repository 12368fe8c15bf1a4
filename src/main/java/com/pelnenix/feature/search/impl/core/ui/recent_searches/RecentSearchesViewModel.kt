/*
 * Exposes recent searches as a StateFlow derived from the repository's flow.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.viewed.RecentSearchesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class RecentSearchesViewModel @Inject constructor(
    internal val recentSearchesRepo: RecentSearchesRepo
) : ViewModel() {

    /**
     * Collection starts at construction and lasts until viewModelScope is cancelled. Empty shows
     * before the first list, and an empty list changes nothing, since StateFlow skips equal
     * values.
     */
    val recentSearches: StateFlow<RecentSearchesState> = RecentSearchesFlow(recentSearchesRepo.getFlow(), this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, RecentSearchesState.Empty)
}
