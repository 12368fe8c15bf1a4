/*
 * Loads the user's questions, turns them into question cards and writes them into the view model's
 * UI state, all inside runWithLoading. The cached read is used unless forceRefresh is set, in
 * which case a fetch is made instead. The success path and the error handler both clear
 * isMyQuestionsLoading, and when postTabEvent is true each logs a questions-tab view event.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.analytics.views.MyStuffAnalyticsEvent
import search.runWithLoading
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.flow.update

internal suspend fun fetchMyQuestionsCoroutine(
    forceRefresh: Boolean,
    viewModel: MyStuffViewModel,
    postTabEvent: Boolean
) =
    runCatching {
        runWithLoading {
            val myQuestions =
                if (!forceRefresh) viewModel.myQuestionsRepository.getMyQuestions() else viewModel.myQuestionsRepository.fetchMyQuestions()
            // A null or empty result falls back to getMyQuestions, so a forced fetch that returns
            // nothing still shows the cached list. Items with isAutomatedAnswer true are dropped,
            // while null or false are kept.
            val cards = myQuestions.orEmpty().ifEmpty { viewModel.myQuestionsRepository.getMyQuestions().orEmpty() }
                .filter { it.isAutomatedAnswer != true }
                .map {
                    // Each card keeps its source item; the card text uses textContent, or
                    // transcribedContent when textContent is null.
                    CardItemWrapper(
                        it,
                        viewModel.converters.createCardFactory().createModernQnaCardForExpert(
                            it.textContent ?: it.transcribedContent,
                            it.previewImage,
                            it.questionState.rawValue,
                            it.isAskedByMe,
                            true,
                            false,
                            it.subjectName
                        )
                    )
                }
            // hasMyQuestions comes from the filtered cards, so a list made only of automated
            // answers gives false.
            viewModel.uiState.update {
                it.copy(
                    myQuestions = cards,
                    isMyQuestionsLoading = false,
                    hasMyQuestions = cards.isNotEmpty()
                )
            }
            if (postTabEvent) {
                // isEmptyState is read after the update above, so the event reflects the new
                // cards.
                viewModel.myStuffAnalyticsHandler.track(
                    MyStuffAnalyticsEvent.TabView(
                        MyStuffSearchTabType.MYQUESTIONS,
                        viewModel.uiState.value.isEmptyState()
                    )
                )
            }
        }
    }.catchNotCancelledSuspending {
    // Existing cards are left as they were; the error becomes General when connected, otherwise
    // Network.
    viewModel.uiState.update {
        it.copy(
            isMyQuestionsLoading = false,
            myQuestionsLoadStatus = if (viewModel.connectionData.isInternetConnected) MyStuffUiState.ErrorType.General else MyStuffUiState.ErrorType.Network
        )
    }
    // On failure the tab event always reports the tab as empty.
    if (postTabEvent) {
        viewModel.myStuffAnalyticsHandler.track(
            MyStuffAnalyticsEvent.TabView(
                MyStuffSearchTabType.MYQUESTIONS,
                true
            )
        )
    }
}
