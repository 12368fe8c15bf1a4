/*
 * Follows the same pattern as CourseRecsWidgetViewModel, with RecsWidgetFragmentParams read under
 * its own key, a RecsWidgetState flow starting at Loading, and only loadRecs launched on creation.
 */
package com.pelnenix.recommendations.widget.ui.viewmodel

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.CardItemConverter
import com.pelnenix.recommendations.widget.ui.view.RecsWidgetFragmentParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.ExternalNavigator
import repository.RecsRepository
import state.RecsWidgetState

class RecsWidgetViewModel @Inject constructor(
    val repo: RecsRepository,
    val cardItemConverter: CardItemConverter,
    val externalNavigator: ExternalNavigator,
    val analytics: Analytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing entry under this key throws IllegalStateException during construction, so the
     * fragment must put the params in its arguments under exactly this key.
     */
    val fragmentParams =
        savedStateHandle.get<RecsWidgetFragmentParams>("recs_widget_fragment_params")
            ?: throw IllegalStateException("Couldn't extract RecsWidgetFragmentParams from VM params")

    private val mutableState = MutableStateFlow<RecsWidgetState>(RecsWidgetState.Loading)
    val state: MutableStateFlow<RecsWidgetState> = mutableState

    private val events = MutableSharedFlow<WidgetEvent>()

    /**
     * loadRecs runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { loadRecs() }
    }
}
