package editorutils

import analyticsextensions.trackEvent
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.editor.EditorEvent

/** Hands the edited deck and its cards on, each card linked to the one before it (the order the server keeps). */
object CardsUpdater {
    fun update(deck: Deck?, cards: List<Card>?, onUpdate: (Deck, List<Card>) -> Unit) {
        if (deck == null || cards == null) return
        onUpdate(deck, cards.mapIndexed { i, card -> card.copy(prevCardId = cards.getOrNull(i - 1)?.id?.takeIf { it.isNotEmpty() }) })
    }
}

/** Sends the editor's analytics events. */
object EditorEventSender {
    fun send(analyticsService: AnalyticsService, event: EditorEvent) = analyticsService.trackEvent(event)
}
