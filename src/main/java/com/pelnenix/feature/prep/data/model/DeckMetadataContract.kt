/*
 * Read-only deck metadata that DeckMetadata implements. It leaves out DeckMetadata's
 * originalCreated and originalUpdated.
 */
package com.pelnenix.feature.prep.data.model

import com.pelnenix.feature.prep.feature.studyguide.model.StudyGuide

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
