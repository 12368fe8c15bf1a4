/*
 * Helpers that swap front and back of card content, for one card or a list.
 */
package com.pelnenix.feature.prep.data.model

fun Card.flipCard(): Card {
    // A card with null content comes back with null content.
    return copy(content = content?.copy(back = content.front, front = content.back))
}

/**
 * A null list gives an empty list. The input list is never modified.
 */
fun flipCardsContent(cards: List<Card>?): List<Card> {
    val list = ArrayList<Card>()
    cards?.forEach {
        list.add(it.flipCard())
    }
    return list
}
