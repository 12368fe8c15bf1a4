/*
 * Builds a key-value map of deck edit fields for an update request, turning each Card into an
 * EditableCard entry under "cards".
 */
package com.pelnenix.feature.prep.impl.data.model

import com.pelnenix.feature.prep.api.data.model.Card

data class UpdateDeckInput(
    var id: String? = null,
    var title: String? = null,
    var edition: String? = null,
    var deckType: String? = null,
    var confidential: Boolean? = null,
    var cards: List<Card>? = null,
    var deletedCards: List<String>? = null
) {
    fun convert(): Map<String, Any?> {
        // Empty id or edition strings become null here, so "" and null are sent the same way;
        // title and deckType pass through even when empty.
        val map: MutableMap<String, Any?> = mutableMapOf(
            "id" to id.takeIf { it.isNullOrEmpty().not() },
            "title" to title,
            "edition" to edition.takeIf { it.isNullOrEmpty().not() },
            "deckType" to deckType,
            "confidential" to confidential,
            "deletedCards" to deletedCards
        )
        // A null cards list becomes an empty list, and a card with an empty id gets a null id.
        val editableCards = cards?.map { card ->
            EditableCard(
                id = card.id.takeIf { card.id.isEmpty().not() },
                prevCardId = card.prevCardId,
                content = card.content
            )
        } ?: emptyList()

        // Set after the map is built, so "cards" is always present, never null.
        map["cards"] = editableCards
        return map
    }
}
