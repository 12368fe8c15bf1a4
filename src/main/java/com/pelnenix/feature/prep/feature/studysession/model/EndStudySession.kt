/*
 * Carries only the three shared StudySession fields, which identify the session being ended.
 */
package com.pelnenix.feature.prep.feature.studysession.model

import com.pelnenix.feature.prep.data.model.StudySessionType

class EndStudySession(
  override val id: String,
  override val deckId: String,
  override val studySessionType: StudySessionType,
) : StudySession
