/*
 * Drives the My Folder screen from one MutableStateFlow of MyFolderUiState, which every method
 * changes through update and the UI reads through state. loadUgc sets the loading and error flags
 * and, on refresh, waits for a remote bookmark sync. observeAuthState and observeDataSources are
 * suspending collectors that the caller must run in its own coroutine, because they only return
 * when their flows end. The second one combines two card flows built over the same repository
 * bookmark flow into the list fields and hasContent. Editor navigation is handed straight to the
 * injected navigator.
 */
package com.pelnenix.feature.myfolder.impl.feature.myfolder.container

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource
import com.pelnenix.auth.api.UserService
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.utils.catchNotCancelledSuspending
import myfolder.BackUpCardsMapper
import myfolder.ClickstreamDependencies
import app.myfolder.di.ContentTypeProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import myfolder.flows.ContinuationResultCallback
import myfolder.flows.QnaBookmarkCardsFlow
import myfolder.flows.TbsBookmarkCardsFlow
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.mystuff.navigation.MtcEditorNavigator

/**
 * Passes itself as viewModel to both card flows, and meets its own MtcEditorNavigator contract by
 * delegating to externalNavigator.
 */
internal class MyFolderViewModel
@Inject
constructor(
    private val userService: UserService,
    internal val converters: BackUpCardsMapper,
    private val authStateNotifier: AuthStatusSource,
    private val connectionData: ConnectionData,
    private val externalNavigator: MtcEditorNavigator,
    internal val analytics: ClickstreamDependencies,
    private val bookmarksDataApi: Provider<BookmarksDataAPI>,
    private val dispatchers: ContentTypeProvider
) : ViewModel(),
    MtcEditorNavigator {

    // Starts in the loading state with empty lists and no content.
    val uiState = MutableStateFlow(
        MyFolderUiState(
            emptyList(),
            emptyList(),
            emptyList(),
            userService.isLoggedIn(),
            true,
            false,
            MyFolderUiState.ErrorType.None
        )
    )

    // Read-only view of the same flow, so it reflects every update made on uiState.
    val state: StateFlow<MyFolderUiState> = uiState.asStateFlow()

    // Does nothing when logged out. With shouldRefresh false, the job list stays empty, so
    // awaitAll returns at once, success is tracked and the call only clears isLoading.
    fun loadUgc(shouldRefresh: Boolean) {
        if (userService.isLoggedIn()) {
            if (connectionData.isInternetConnected) {
                uiState.update { it.copy(isLoading = true, errorType = MyFolderUiState.ErrorType.None) }

                analytics.analyticsService.trackEvent("my_folder.fetch.start")
                // Runs the fetch on whatever context dispatchers.getContentType() returns, not on
                // the scope's default.
                viewModelScope.launch(dispatchers.getContentType()) {
                    runCatching {
                        coroutineScope {
                            val requestMutatorJobs = mutableListOf<Deferred<Unit>>()

                            if (shouldRefresh) {
                                requestMutatorJobs.add(
                                    async {
                                        // The Provider is only resolved here, so BookmarksDataAPI
                                        // is fetched only when a refresh is requested.
                                        val bookmarksRepo = bookmarksDataApi.get().bookmarksRepo
                                        // Bridges the callback-based sync into a suspending call.
                                        suspendCancellableCoroutine<Unit> { continuation ->
                                            bookmarksRepo.syncFromRemote(ContinuationResultCallback(continuation))
                                        }
                                    }
                                )
                            }

                            // If the sync fails, awaitAll rethrows, coroutineScope fails, and
                            // runCatching hands the error to the handler below, so the success
                            // event and isLoading reset are skipped.
                            requestMutatorJobs.awaitAll()

                            analytics.analyticsService.trackEvent("my_folder.fetch.success")

                            uiState.update { it.copy(isLoading = false) }
                        }
                    }.catchNotCancelledSuspending {
                        // The error kind is chosen when the failure is handled: if connectionData
                        // still reports a connection it is General, otherwise it is Network.
                        uiState.update {
                            analytics.analyticsService.trackEvent("my_folder.fetch.error")

                            it.copy(
                                isLoading = false,
                                errorType =
                                if (connectionData.isInternetConnected) {
                                    MyFolderUiState.ErrorType.General
                                } else {
                                    MyFolderUiState.ErrorType.Network
                                }
                            )
                        }
                    }
                }
            } else {
                // The offline path sets only errorType; isLoading keeps whatever value it had, and
                // no fetch events are tracked.
                uiState.update {
                    it.copy(
                        errorType = MyFolderUiState.ErrorType.Network
                    )
                }
            }
        }
    }

    override fun navigateToMTCEditor(activity: Activity) {
        externalNavigator.navigateToMTCEditor(activity)
    }

    // Suspends for as long as the events flow lasts. Every status other than Authorized, not just
    // an explicit logout, sets isLoggedIn to false.
    suspend fun observeAuthState() {
        coroutineScope {
            authStateNotifier.events
                .collectLatest { authStatus ->
                    uiState.update {
                        it.copy(
                            isLoggedIn = authStatus == AuthStatusSource.AuthStatus.Authorized
                        )
                    }
                }
        }
    }

    // combine emits nothing until both card flows have emitted once, then emits again whenever
    // either one does. distinctUntilChanged drops repeated equal bookmark values before they reach
    // the card flows.
    suspend fun observeDataSources() {
        coroutineScope {
            combine(
                QnaBookmarkCardsFlow(
                    upstream = bookmarksDataApi.get().bookmarksRepo.getBookmarksFlow().distinctUntilChanged(),
                    viewModel = this@MyFolderViewModel
                ),
                TbsBookmarkCardsFlow(
                    upstream = bookmarksDataApi.get().bookmarksRepo.getBookmarksFlow().distinctUntilChanged(),
                    viewModel = this@MyFolderViewModel
                )
            ) { bookmarkCardItems, buddyExamBookmarkCardItems ->
                MyFolderContentData(
                    bookmarks = bookmarkCardItems,
                    tbsBookmarks = buddyExamBookmarkCardItems
                )
            }.collect { updateValue ->
                uiState.update {
                    // hasContent is false only when both lists are empty. For example, 0 QnA cards
                    // and 2 Tbs cards still gives true.
                    it.copy(
                        hasContent = !(
                            updateValue.bookmarks.isEmpty() &&
                                updateValue.tbsBookmarks.isEmpty()
                            ),
                        bookmarks = updateValue.bookmarks,
                        tbsBookmarks = updateValue.tbsBookmarks
                    )
                }
            }
        }
    }

    // Carries the latest card lists from both flows as one value into the state update.
    data class MyFolderContentData(
        val bookmarks: List<CardItemWrapper<QnaBookmark>>,
        val tbsBookmarks: List<CardItemWrapper<TbsBookmark>>
    )
}
