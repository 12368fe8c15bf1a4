/*
 * Declares the id, deck id and session type shared by the session models.
 */
package com.pelnenix.feature.prep.feature.studysession.model

import com.pelnenix.feature.prep.data.model.StudySessionType

interface StudySession {
  val id: String
  val deckId: String
  val studySessionType: StudySessionType
}
