package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.analytics.views.MyStuffAnalyticsEvent
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import kotlinx.coroutines.flow.update

internal class InitSearchQueryHandlerSuspend(
    private val viewModel: MyStuffViewModel,
) {

    suspend fun run() {
        viewModel.events.collect {
            with(viewModel) {
                // Every query replaces the earlier one.
                uiState.update { state ->
                    state.copy(searchQuery = it)
                }

                // Results showing again re-arm the empty-state tracking below.
                if (!uiState.value.isEmptyState()) {
                    isLoaded = false
                }

                // Tracks the empty search state only once until results show up again.
                if (uiState.value.isEmptyState() && !isLoaded) {
                    // isLoaded stays true until results appear, so repeated empty events are
                    // tracked once.
                    isLoaded = true
                    myStuffAnalyticsHandler.track(
                        MyStuffAnalyticsEvent.EmptySearchStateView(
                            uiState.value.selectedTab,
                            context.getString(R.string.my_stuff_search_no_results_found_title)
                        )
                    )
                }
            }
        }
    }
}
