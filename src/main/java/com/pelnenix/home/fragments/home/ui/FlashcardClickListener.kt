/*
 * Handles a tap on a generated flashcard card by creating one random request ID and logging the
 * tap along two analytics paths. It then navigates to the AI flashcard creation graph. The same ID
 * goes into both the shortcut click event and the navigation arguments. All work runs through the
 * view model's coroutine scope, analytics handler and router.
 */
package com.pelnenix.home.fragments.home.ui

import analytics.FlashcardAnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import flashcards.FlashcardInfoCard
import java.util.UUID
import kotlinx.coroutines.launch
import navigation.CreateNewDeckFormFragmentDirections

class FlashcardClickListener(private val viewModel: GeneratedFlashcardDecksViewModel) : (FlashcardInfoCard) -> Unit {
    override fun invoke(it: FlashcardInfoCard): Unit = with(viewModel) {
        val requestId = UUID.randomUUID().toString()
        viewModelScope.launch { logHomePageFlashcardEvent() } // Tapping on one of the flashcard items

        // Null title and deckId become empty strings, so the event is always built with non-null
        // values.
        flashcardAnalyticsHandler.log(
            analytic = FlashcardAnalyticsEvent.FlashcardsShortcutsFlashcardClick(
                concept = it.title.orEmpty(),
                deckId = it.deckId.orEmpty(),
                requestId = requestId
            )
        )

        // The router is nullable; when it is null the analytics above still fire but no navigation
        // happens.
        router?.navigateTo(
            CreateNewDeckFormFragmentDirections.createNewDeckToAiFlashcardsCreationGraph(
                // Falls back to the card title, then to a generic feature name
                feature = it.type ?: it.title ?: "flashcards",
                entryPoint = it.entryPoint,
                requestId = requestId
            )
        )
    }
}
