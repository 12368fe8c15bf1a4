/*
 * Swaps the front and back sides of a card, or of each card in a list.
 */
package com.pelnenix.feature.prep.api.data.model

fun Card.flipCard(): Card {
    return copy(
        content = content?.let { content ->
            content.copy(
                front = content.back,
                back = content.front
            )
        }
    )
}

/**
 * A null list yields an empty list.
 */
fun flipCardsContent(cards: List<Card>?): List<Card> {
    val flippedCards = mutableListOf<Card>()
    cards?.forEach { card -> flippedCards.add(card.flipCard()) }
    return flippedCards
}
