/*
 * Declares the flip-card session's two inputs, toggling back-to-front and starting on a deck with
 * an optional cards filter, and the screen's analytics events, each carrying a dotted name and a
 * params map. FlipperAnalyticsLogger turns any such event into one AnalyticsEvent with that same
 * name and map, while FlipperViewModel strips the "flipper." prefix before tracking.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.flipper

import analyticsextensions.AnalyticsEvent
import analyticsextensions.trackEvent
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter
import javax.inject.Inject
import session.ToggleState

/** The flip-card session's events. */
sealed class FlipperEvents {
    data class BackToFrontChanged(val state: ToggleState) : FlipperEvents()
    data class Start(val deck: Deck, val cardsFilter: CardsFilter?) : FlipperEvents()
}

/** What happens on the flip-card screen. */
sealed class FlipperEvent(val name: String, val params: Map<String, Any?> = emptyMap()) {
    /**
     * Only the card's id goes into params, under "cardId".
     */
    data class CardRevealed(val card: Card) : FlipperEvent("flipper.card_revealed", mapOf("cardId" to card.id))
    object SpeechStarted : FlipperEvent("flipper.speech_started")
    object SpeechStopped : FlipperEvent("flipper.speech_stopped")
    data class LanguageChanged(val language: String) : FlipperEvent("flipper.language_changed", mapOf("language" to language))
}

/** Logs the flip-card screen's events to the program's analytics. */
class FlipperAnalyticsLogger @Inject constructor(private val analyticsService: AnalyticsService) {
    fun log(event: FlipperEvent) = analyticsService.trackEvent(AnalyticsEvent(event.name, event.params))
}
