/*
 * Inferred subject with its score and prediction threshold, preserved by @Keep.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class InferredSubjectResponse(
  val predictionThreshold: Double,
  val score: Double,
  val subject: InferredSubject
)
