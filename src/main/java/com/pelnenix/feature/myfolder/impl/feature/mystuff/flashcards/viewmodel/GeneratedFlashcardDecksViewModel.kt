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
import navigation.Router
import repository.FlashcardsAiRepository
import state.FlashcardDecksState
import usecase.GenerateUseCase

/**
 * Exposes the deck state from generateUseCase and tracks a Loaded event for each emission.
 */
class GeneratedFlashcardDecksViewModel @Inject constructor(
    private val generateUseCase: GenerateUseCase,
    private val flashcardAnalyticsHandler: FlashcardAnalyticsHandler,
    private val flashcardsAiRepository: FlashcardsAiRepository,
) : ViewModel() {
    /**
     * Must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    /**
     * Holds FlashcardDecksState(0) until the first emission replaces it.
     */
    private val _state = MutableStateFlow(FlashcardDecksState(0))
    val state: StateFlow<FlashcardDecksState> = _state

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            generateUseCase().collect {
                flashcardAnalyticsHandler.trackEvent(AnalyticsEvent.GeneratedDecks.Loaded)
                _state.update { _ -> it }
                _state.value = it
            }
        }
    }
}
