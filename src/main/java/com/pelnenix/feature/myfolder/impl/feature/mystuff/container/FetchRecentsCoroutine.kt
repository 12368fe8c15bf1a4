/*
 * Loads the recents list, taking it from chat conversations or from questions depending on the
 * chat preference and forceRefresh. The raw items go into norbeNoState and the mapped cards go
 * into uiState. The flow mirrors the questions fetch: loading is cleared on success and on error,
 * an error status is set on failure, and an optional recents-tab view event is logged.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.analytics.views.MyStuffAnalyticsEvent
import obratec.ObraTecRequest
import search.runWithLoading
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.flow.update
import mapping.toPickBackUpItems

internal suspend fun fetchRecentsCoroutine(
    forceRefresh: Boolean,
    viewModel: MyStuffViewModel,
    postTabEvent: Boolean
) =
    runCatching {
        runWithLoading {
            // The four cases are: not forced with chat on gives unread conversations; not forced
            // with chat off gives getQuestions; forced with chat off gives
            // fetchQuestions(MY_STUFF); forced with chat on gives archived conversations.
            val recentItems = if (!forceRefresh) {
                if (viewModel.chatFeaturePreferences.isChatEnabled()) {
                    val chatItems = MyStuffViewModel.getChatSettings(viewModel).getUnreadConversations()
                    chatItems.toPickBackUpItems()
                } else {
                    MyStuffViewModel.getNorbeNoSettings(viewModel).getQuestions()
                }
            } else {
                if (!viewModel.chatFeaturePreferences.isChatEnabled()) {
                    MyStuffViewModel.getNorbeNoSettings(viewModel).fetchQuestions(ObraTecRequest.MY_STUFF)
                } else {
                    val remoteArchivedItems = MyStuffViewModel.getChatSettings(viewModel).getArchivedConversations()
                    remoteArchivedItems.toPickBackUpItems()
                }
            }
            // This is set before mapping, so if mapToCards throws, norbeNoState keeps the new
            // items while uiState receives an error status.
            viewModel.norbeNoState.value = recentItems
            val recentCards = viewModel.converters.mapToCards(recentItems)
            // hasRecents follows the mapped card count, so an empty mapping marks the tab as
            // having no recents.
            viewModel.uiState.update {
                it.copy(
                    recents = recentCards,
                    isRecentsLoading = false,
                    hasRecents = recentCards.isNotEmpty()
                )
            }
                // isEmptyState is read after the update, so it reflects the new recents.
                if (postTabEvent) {
                viewModel.myStuffAnalyticsHandler.track(
                    MyStuffAnalyticsEvent.TabView(
                        MyStuffSearchTabType.RECENTS,
                        viewModel.uiState.value.isEmptyState()
                    )
                )
            }
        }
    }.catchNotCancelledSuspending {
    // The previous recents list stays; the error becomes General when connected, otherwise
    // Network.
    viewModel.uiState.update {
        it.copy(
            isRecentsLoading = false,
            recentsLoadStatus = if (viewModel.connectionData.isInternetConnected) MyStuffUiState.ErrorType.General else MyStuffUiState.ErrorType.Network
        )
    }
    // On failure the tab event always reports the tab as empty.
    if (postTabEvent) {
        viewModel.myStuffAnalyticsHandler.track(
            MyStuffAnalyticsEvent.TabView(
                MyStuffSearchTabType.RECENTS,
                true
            )
        )
    }
}
