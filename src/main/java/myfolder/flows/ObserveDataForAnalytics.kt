/*
 * Watches the view model's UI state and registers an empty-state analytics listener whenever that
 * state becomes not loading and without content. ReadyStateFlow turns each state into a Boolean,
 * and distinctUntilChanged drops repeats. TrueOnlyFilterCollector then discards false values, so
 * only each new true reaches AnalyticsEventCollector.
 */
package myfolder.flows

import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderUiState
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel
import myfolder.MyFolderEmptyStateViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveDataForAnalytics(viewModel: MyFolderViewModel) {
    /**
     * Each call to observe builds a fresh collector chain inside this suspend lambda, so nothing
     * is collected before observe runs.
     */
    private val observerSetupOperation = suspend {
        ReadyStateFlow(viewModel.uiState)
            .distinctUntilChanged()
            .collect(
                TrueOnlyFilterCollector(
                    AnalyticsEventCollector(viewModel)
                )
            )
    }

    /**
     * Returns only when the upstream uiState flow completes or the collecting coroutine is
     * cancelled.
     */
    suspend fun observe() {
        observerSetupOperation()
    }


    private class AnalyticsEventCollector(
        private val viewModel: MyFolderViewModel,
    ): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val analytics = viewModel.analytics
            analytics.rioSDK.addListener(
                MyFolderEmptyStateViewEvent(analytics)
            )
        }
    }

    private class ReadyStateFlow(
        private val upstream: Flow<MyFolderUiState>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                ReadyStateCollector(collector)
            )

        }

        private class ReadyStateCollector(
            private val collector: FlowCollector<Boolean>
        ): FlowCollector<MyFolderUiState> {
            override suspend fun emit(value: MyFolderUiState) {
                // Example: isLoading false and hasContent false gives true. A later state with
                // content gives false, so emptying the folder again emits true anew.
                collector.emit(
                    !value.isLoading && !value.hasContent
                )
            }
        }
    }
}
