/*
 * Gathers uuid, guidance, steps, answers, reviews and legacy id, each null by default.
 */
package com.pelnenix.qna.api.models

data class ECAnswerInfo(
    val uuid: String? = null,
    val generalGuidance: ECGeneralGuidance? = null,
    val steps: List<ECStep>? = null,
    val answers: List<ECAnswer>? = null,
    val reviews: Reviews? = null,
    val legacyId: String? = null
)
