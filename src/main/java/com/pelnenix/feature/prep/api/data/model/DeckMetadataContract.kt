/*
 * Read-only deck fields shared by Deck and DeckMetadata, letting extensions such as isUserDeck
 * accept either.
 */
package com.pelnenix.feature.prep.api.data.model

interface DeckMetadataContract {
    val id: String
    val title: String
    val creatorId: String?
    val created: String
    val updated: String
    val deckType: String
    val numCards: Int
    val edition: String
    val confidential: Boolean
    val studyGuide: StudyGuide?
}
