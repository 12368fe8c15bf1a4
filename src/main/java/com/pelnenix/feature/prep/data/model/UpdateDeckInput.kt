/*
 * Holds a deck edit and turns it into a string-keyed map, where empty ids become null and each
 * card becomes an EditableCard.
 */
package com.pelnenix.feature.prep.data.model

data class UpdateDeckInput(var id: String? = null,
                           var title: String? = null,
                           var edition: String? = null,
                           var deckType: String? = null,
                           var confidential: Boolean? = null,
                           var cards: List<Card>? = null,
                           var deletedCards: List<String>? = null) {
    fun convert(): MutableMap<String, Any?> {
        // Empty id or edition strings become null, so "" and null end up the same; title and
        // deckType are passed through as they are.
        val result = mutableMapOf(
                "id" to id.takeIf { it.isNullOrEmpty().not() },
                "title" to title,
                "edition" to edition.takeIf { it.isNullOrEmpty().not() },
                "deckType" to deckType,
                "confidential" to confidential,
                "deletedCards" to deletedCards
        )
        val editableCards = mutableListOf<EditableCard>()
        cards?.forEach {
            // A card with an empty id gets a null id, while prevCardId and content are copied
            // unchanged.
            editableCards.add(EditableCard(it.id.takeIf { id -> id.isNotEmpty() }, it.prevCardId, it.content))
        }
        // Always set, so a null cards list gives an empty list under "cards", never null.
        result["cards"] = editableCards
        return result
    }
}
