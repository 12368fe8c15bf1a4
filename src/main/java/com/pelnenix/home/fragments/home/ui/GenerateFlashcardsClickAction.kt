/*
 * Starts a new AI flashcard deck from scratch by logging the new-deck click event. It then
 * navigates to the creation graph with a fresh random request ID and a fixed feature label. Unlike
 * the card listener, it passes no entry point.
 */
package com.pelnenix.home.fragments.home.ui

import analytics.FlashcardAnalyticsEvent
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import java.util.UUID
import navigation.CreateNewDeckFormFragmentDirections

class GenerateFlashcardsClickAction(private val viewModel: GeneratedFlashcardDecksViewModel) : () -> Unit {
    override fun invoke(): Unit = with(viewModel) {
        val requestId = UUID.randomUUID().toString()
        flashcardAnalyticsHandler.log(FlashcardAnalyticsEvent.FlashCardClickForNewDecks)
        router?.navigateTo(
            CreateNewDeckFormFragmentDirections.createNewDeckToAiFlashcardsCreationGraph(
                requestId = requestId,
                feature = "Create flashcards"
            )
        )
    }
}
