/*
 * Events are plain name-and-parameters holders built at construction. AnalyticsHandler forwards
 * them, and FlashcardAnalyticsHandler.trackEvent takes the same type. Events without parameters
 * are objects, since each has one fixed name and the empty map.
 */
package analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import javax.inject.Inject

/** The flashcards' analytics events: the my-flashcards lists' and the home page's generated decks. */
sealed class AnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap()) {
    class ViewedEmptyState(viewName: String) : AnalyticsEvent("my_flashcards.empty_state_viewed", mapOf("viewName" to viewName))
    /**
     * Only the deck's id is logged, and it is read once, when the event is made.
     */
    class DeckOpened(deck: DeckMetadata) : AnalyticsEvent("my_flashcards.deck_opened", mapOf("deckId" to deck.id))
    class ButtonTapped(interactionViewName: String, viewName: String, buttonLabel: String) : AnalyticsEvent(
        "my_flashcards.button_tapped", mapOf("interactionViewName" to interactionViewName, "viewName" to viewName, "buttonLabel" to buttonLabel)
    )
    /**
     * Both counts are taken as the caller computed them. Nothing here relates one to the other.
     */
    class DeckStats(decks: Int, createdDecks: Int) : AnalyticsEvent("my_flashcards.deck_stats", mapOf("decks" to decks, "createdDecks" to createdDecks))
    object LoadStart : AnalyticsEvent("my_flashcards.load_start")
    object LoadSuccess : AnalyticsEvent("my_flashcards.load_success")
    object LoadFailure : AnalyticsEvent("my_flashcards.load_failure")

    /** The decks generated for the user, on the home page. */
    object GeneratedDecks {
        object Loaded : AnalyticsEvent("generated_decks.loaded")
        object HomePageFlashcardTapped : AnalyticsEvent("generated_decks.home_page_flashcard_tapped")
    }
}

/** Sends the my-flashcards lists' events through the program's analytics. */
class AnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun track(event: AnalyticsEvent) = analytics.trackEvent(event.name, event.params)

    /**
     * Lets a caller write handler(event) instead of handler.track(event); both reach the same
     * tracker call.
     */
    operator fun invoke(event: AnalyticsEvent) = track(event)
}
