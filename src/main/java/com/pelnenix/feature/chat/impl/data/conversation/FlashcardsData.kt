/*
 * Describes a deck by id and card count, with a nullable list of cards.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class FlashcardsData(val deckId: String, val numOfCards: Int, val cards: List<CardData>?)
