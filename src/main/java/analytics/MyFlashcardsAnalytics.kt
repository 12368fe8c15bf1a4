package analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import javax.inject.Inject

/** The my-flashcards lists' analytics events. */
sealed class AnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap()) {
    class ViewedEmptyState(viewName: String) : AnalyticsEvent("my_flashcards.empty_state_viewed", mapOf("viewName" to viewName))
    class DeckOpened(deck: DeckMetadata) : AnalyticsEvent("my_flashcards.deck_opened", mapOf("deckId" to deck.id))
    class ButtonTapped(interactionViewName: String, viewName: String, buttonLabel: String) : AnalyticsEvent(
        "my_flashcards.button_tapped", mapOf("interactionViewName" to interactionViewName, "viewName" to viewName, "buttonLabel" to buttonLabel)
    )
    class DeckStats(decks: Int, createdDecks: Int) : AnalyticsEvent("my_flashcards.deck_stats", mapOf("decks" to decks, "createdDecks" to createdDecks))
    object LoadStart : AnalyticsEvent("my_flashcards.load_start")
    object LoadSuccess : AnalyticsEvent("my_flashcards.load_success")
    object LoadFailure : AnalyticsEvent("my_flashcards.load_failure")
}

/** Sends the my-flashcards lists' events through the program's analytics. */
class AnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun track(event: AnalyticsEvent) = analytics.trackEvent(event.name, event.params)

    operator fun invoke(event: AnalyticsEvent) = track(event)
}
