/*
 * Exposes the deck state produced by the generate use case to the UI as a StateFlow and reports
 * flashcard analytics events, with collection starting as soon as the ViewModel is created.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel

import analytics.AnalyticsEvent
import analytics.FlashcardAnalyticsHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation3.Router
import repository.FlashcardsAiRepository
import flashcards.FlashcardsState as FlashcardDecksState
import usecase.GenerateUseCase

class GeneratedFlashcardDecksViewModel @Inject constructor(
    private val generateUseCase: GenerateUseCase,
    val flashcardAnalyticsHandler: FlashcardAnalyticsHandler,
    private val flashcardsAiRepository: FlashcardsAiRepository,
) : ViewModel() {
    /**
     * Not filled by injection, so reading it before setPelnenixRouter has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    /**
     * Holds FlashcardDecksState() (loading) until the first emission replaces it.
     */
    private val _state = MutableStateFlow(FlashcardDecksState())
    val state: StateFlow<FlashcardDecksState> = _state

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope and stops when the ViewModel is cleared. Every
            // emission logs a Loaded event before the state is replaced, so a use case that emits
            // three times logs three events.
            generateUseCase().collect {
                flashcardAnalyticsHandler.trackEvent(AnalyticsEvent.GeneratedDecks.Loaded)
                _state.update { _ -> it }
                _state.value = it
            }
        }
    }

    fun setPelnenixRouter(router: Router) {
        this.router = router
    }

    /** Tracks a tap on one of the home page's generated decks. */
    suspend fun logHomePageFlashcardEvent() {
        flashcardAnalyticsHandler.trackEvent(AnalyticsEvent.GeneratedDecks.HomePageFlashcardTapped)
    }
}
