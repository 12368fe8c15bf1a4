/*
 * Analytics events of the deck screen, each an AnalyticsEvent with a fixed name under the deck.
 * prefix. The card, card-side and menu events also carry their card and deck ids, or the menu
 * item, as parameters. TermClicked and DefinitionClicked extend the sealed CardEvent, which builds
 * the same cardId and deckId map for both.
 */
package deckui

import analyticsextensions.AnalyticsEvent

class DeckScreenViewedEvent : AnalyticsEvent("deck.screen_viewed")

class DeckLoadRequestedEvent : AnalyticsEvent("deck.load_requested")

class DeckIdMissingEvent : AnalyticsEvent("deck.id_missing")

class CardClickedEvent(cardId: String, deckId: String) : AnalyticsEvent("deck.card_clicked", mapOf("cardId" to cardId, "deckId" to deckId))

class DownloadDeckClickedEvent : AnalyticsEvent("deck.download_clicked")

class ShareDeckClickedEvent : AnalyticsEvent("deck.share_clicked")

class MenuItemClickedEvent(item: String) : AnalyticsEvent("deck.menu_item_clicked", mapOf("item" to item))

/** A tap on a card's side in the deck's list. */
sealed class CardEvent(name: String, cardId: String, deckId: String) :
    AnalyticsEvent(name, mapOf("cardId" to cardId, "deckId" to deckId))

class TermClicked(cardId: String, deckId: String) : CardEvent("deck.term_clicked", cardId, deckId)

class DefinitionClicked(cardId: String, deckId: String) : CardEvent("deck.definition_clicked", cardId, deckId)
