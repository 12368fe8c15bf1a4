package com.pelnenix.feature.prep.api.data.model

/**
 * A null itemUserId never matches, even when creatorId is also null.
 */
fun DeckMetadataContract.isUserDeck(itemUserId: String?): Boolean = if (itemUserId != null) creatorId == itemUserId else false
