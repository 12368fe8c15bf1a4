/*
 * Describes a newly started session: the shared StudySession fields plus its size, ordering filter
 * and starting side. When left out, the filter defaults to ORDERED and the side to FRONT.
 */
package com.pelnenix.feature.prep.feature.studysession.model

import com.pelnenix.feature.prep.data.model.OrderType
import com.pelnenix.feature.prep.data.model.StudySessionType

class StartStudySessionResponse(
  override val id: String,
  override val deckId: String,
  override val studySessionType: StudySessionType,
  val sessionSize: Int,
  val sessionFilter: OrderType = OrderType.ORDERED,
  val sessionSide: FlipperSessionStartSide = FlipperSessionStartSide.FRONT,
) : StudySession
