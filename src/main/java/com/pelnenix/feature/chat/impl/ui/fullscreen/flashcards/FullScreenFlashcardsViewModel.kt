/*
 * Holds the full-screen flashcards state. It reads its params from saved state, exposes the deck
 * as a flow with a load-more flag, and handles screen events. Saving a card status runs on the IO
 * dispatcher inside the view model scope. Load-more only records analytics here.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.feature.chat.api.config.ChatFeatureConfig

import app.flashcards.DeckFlowById
import app.flashcards.FlashcardsRepo
import app.flashcards.FlashcardsState
import app.flashcards.SaveFlashcardPositionSuspend

import chat.analytics.ChatAnalyticsTracker
import chat.analytics.ChatEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

internal class FullScreenFlashcardsViewModel @Inject constructor(
    private val flashcardsRepo: FlashcardsRepo,
    private val chatConfig: ChatFeatureConfig,
    private val analyticsHandler: ChatAnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing value throws while the view model is being built. The screen must store
     * FlashcardsParams under this key before the view model is created.
     */
    private val params: FlashcardsParams = savedStateHandle.get<FlashcardsParams>("fc.params")
        ?: throw IllegalStateException("Couldn't extract FlashcardsParams from VM params")


    /**
     * canLoadMore is true only when the config allows it and the deck has at most six cards: six
     * cards gives true, seven gives false. The flag is recomputed on each emission for this deck.
     */
    val loadMoreFlagFlow = DeckFlowById(flashcardsRepo.flashcardsFlow, params.deckId).map { deck ->
        FlashcardsState(
            flashcards = deck,
            canLoadMore = chatConfig.loadMoreFlashcardsOnFullscreen && deck.content.flashcards.size <= 6
        )
    }

    fun onEvent(event: FullScreenFlashcardsEvent) {
        when (event) {
            is FullScreenFlashcardsEvent.SaveSelectedPositionStatus -> {
                // Fire-and-forget: onEvent returns before the save ends, and clearing the view
                // model cancels a pending save.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        app.flashcards.SaveFlashcardPositionSuspend(
                            deckId = event.deckId,
                            position = event.position,
                            isExpanded = event.isPositiveClicked,
                            repository = flashcardsRepo,
                        )()
                    }
                }
            }

            // No loading happens here; this branch only reports the click with the conversation
            // id.
            FullScreenFlashcardsEvent.LoadMore -> {
                analyticsHandler.trackEvent(
                    ChatEvent.FlashcardsFullscreenLoadMoreButtonClick(
                        conversationId = params.conversationId,
                    ),
                )
            }
        }
    }

    /**
     * A one-time read instead of a flow, so it must be called from a coroutine and does not see
     * later changes.
     */
    suspend fun getAllFlashcardsStatusesByDeckIdNoFlow(deckId: String) =
        app.flashcards.FetchDeckStatusesSuspend(flashcardsRepo, deckId)()

    fun trackAnalytics(event: ChatEvent) {
        analyticsHandler.trackEvent(event)
    }
}
