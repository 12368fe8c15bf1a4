/*
 * Waits, when syncBookmarks is set, for the bookmarks repository's remote sync to resume through
 * ResumeNetworkCallback. It then clears the saved-tab loading flag in the view model's uiState
 * and, if openSavedTab is set, tracks a saved-tab view. All steps run in one coroutineScope inside
 * runCatching, so a failure anywhere skips the remaining steps and goes to the failure handler.
 * That handler clears the flag, records an error type based on connectivity, and tracks the tab
 * view as empty.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.analytics.views.MyStuffAnalyticsEvent
import app.mystuff.ResumeNetworkCallback
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FetchSavedSuspend(
    private val scope: CoroutineScope,
    private val syncBookmarks: Boolean,
    private val viewModel: MyStuffViewModel,
    private val openSavedTab: Boolean,
) {

    suspend fun run() {
        runCatching {
            coroutineScope {
                if (syncBookmarks) {
                    val bookmarksRepo = viewModel.bookmarksDataAPI.get().bookmarksRepo
                    // Suspends until the remote sync reports back through the callback.
                    suspendCancellableCoroutine { continuation ->
                        bookmarksRepo.syncFromRemote(ResumeNetworkCallback(continuation))
                    }
                }

                with(viewModel) {
                    // The flag is cleared only after the sync resumes, so the saved tab shows
                    // loading for the whole wait.
                    uiState.update { state ->
                        state.copy(isSavedLoading = false)
                    }
                }

                if (openSavedTab) {
                    // The empty state is read after the update, so it reflects the data as it
                    // stands after the sync.
                    viewModel.myStuffAnalyticsHandler.track(
                        MyStuffAnalyticsEvent.TabView(
                            MyStuffSearchTabType.SAVED,
                            isEmptyState = viewModel.uiState.value.isEmptyState()
                        )
                    )
                }
            }
        }.catchNotCancelledSuspending {
            with(viewModel) {
                // The error type depends on connectivity at the moment the failure is handled: a
                // connected device gives General and an offline one gives Network.
                uiState.update { state ->
                    state.copy(
                        isSavedLoading = false,
                        savedLoadStatus = if (connectionData.isInternetConnected) MyStuffUiState.ErrorType.General
                        else MyStuffUiState.ErrorType.Network
                    )
                }
            }

            // On failure the view is always tracked as empty, without checking the current state.
            if (openSavedTab) {
                viewModel.myStuffAnalyticsHandler.track(
                    MyStuffAnalyticsEvent.TabView(
                        MyStuffSearchTabType.SAVED,
                        isEmptyState = true
                    )
                )
            }
        }
    }
}
