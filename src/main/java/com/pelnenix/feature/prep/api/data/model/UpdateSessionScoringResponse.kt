/*
 * Holds the reply to updating a session's scoring: the shared StudySession fields plus the session
 * settings, the session's card list, submitted score inputs, scored cards and percentage.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
class UpdateSessionScoringResponse(
    override val id: String,
    override val deckId: String,
    override val studySessionType: StudySessionType,
    val userId: String,
    val sessionSize: Int,
    val sessionFilter: OrderType,
    val sessionSide: FlipperSessionStartSide,
    val endSession: Boolean,
    val cardsInSession: List<String>,
    val scores: List<CardScoreInput>,
    val scoredCards: ScoredCards,
    val percentage: Float,
) : StudySession
