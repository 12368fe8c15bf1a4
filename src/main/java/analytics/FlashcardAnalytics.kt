/*
 * Each event fixes its name and parameters when it is built, and the handler passes both to the
 * tracker unchanged.
 */
package analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** The home page's generated-flashcards events. */
sealed class FlashcardAnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap()) {
    /**
     * All three identifiers are non-nullable strings, stored as given under keys of the same
     * names.
     */
    class FlashcardsShortcutsFlashcardClick(concept: String, deckId: String, requestId: String) : FlashcardAnalyticsEvent(
        "flashcards.shortcuts.flashcard_click", mapOf("concept" to concept, "deckId" to deckId, "requestId" to requestId)
    )
    object FlashCardClickForNewDecks : FlashcardAnalyticsEvent("flashcards.shortcuts.new_decks_click")
}

/** Sends the generated flashcards' events through the program's analytics. */
class FlashcardAnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun log(analytic: FlashcardAnalyticsEvent) = analytics.trackEvent(analytic.name, analytic.params)

    /**
     * This overload takes the my-flashcards AnalyticsEvent type, so both event families go through
     * one injected tracker.
     */
    fun trackEvent(event: AnalyticsEvent) = analytics.trackEvent(event.name, event.params)
}
