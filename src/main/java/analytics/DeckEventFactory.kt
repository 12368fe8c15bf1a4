package analytics

import features.FeatureType

/** A deck screen's failure, as its analytics event: where the deck was opened from, its kind, and why it failed. */
data class DeckFailureEvent(val source: String, val deckType: FeatureType, val failReason: String, val isTrayContent: Boolean)

object DeckEventFactory {
    fun create(source: String, deckType: FeatureType, failReason: String, isTrayContent: Boolean) =
        DeckFailureEvent(source, deckType, failReason, isTrayContent)
}
