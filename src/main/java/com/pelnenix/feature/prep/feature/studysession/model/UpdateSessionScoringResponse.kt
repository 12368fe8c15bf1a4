/*
 * Reports a session after its scores are updated: the shared fields, user, size, filter and side,
 * whether the session ends, its card ids, each card's score input, the scored cards and a
 * percentage. No field has a default, so callers must supply every one.
 */
package com.pelnenix.feature.prep.feature.studysession.model

import com.pelnenix.feature.prep.data.model.OrderType
import com.pelnenix.feature.prep.data.model.ScoredCards
import com.pelnenix.feature.prep.data.model.StudySessionType

class UpdateSessionScoringResponse(
  override val id: String,
  override val deckId: String,
  override val studySessionType: StudySessionType,
  val userId: String,
  val sessionSize: Int,
  val sessionFilter: OrderType,
  val sessionSide:FlipperSessionStartSide,
  val endSession: Boolean,
  val cardsInSession: List<String>,
  val scores: List<CardScoreInput>,
  val scoredCards: ScoredCards,
  val percentage: Float,
) : StudySession
