package com.pelnenix.feature.prep.api.data.model

/**
 * A null userId never matches, even when creatorId is also null.
 */
fun DeckMetadataContract.isUserDeck(userId: String?): Boolean = if (userId != null) creatorId == userId else false
