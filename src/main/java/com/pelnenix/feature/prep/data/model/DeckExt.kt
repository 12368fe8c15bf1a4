/*
 * Treats a deck as the user's only when a non-null userId equals creatorId.
 */
package com.pelnenix.feature.prep.data.model

fun DeckMetadataContract.isUserDeck(userId: String?) =
    userId?.let { creatorId == it } ?: false
