/*
 * Holds the reply to starting a study session; when no filter or start side is passed, they
 * default to ORDERED and FRONT.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
class StartStudySessionResponse(
    override val id: String,
    override val deckId: String,
    override val studySessionType: StudySessionType,
    val sessionSize: Int,
    val sessionFilter: OrderType = OrderType.ORDERED,
    val sessionSide: FlipperSessionStartSide = FlipperSessionStartSide.FRONT
) : StudySession
