/*
 * Sealed type with two review actions on an answer, both holding its legacy id and optional
 * Reviews. Only Like also records a position.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import com.pelnenix.qna.api.models.Reviews

sealed class ReviewType(
    val answerLegacyId: String,
    val reviews: Reviews?,
) {
    class Like(
        val position: Int,
        answerLegacyId: String,
        reviews: Reviews?,
    ) : ReviewType(answerLegacyId, reviews)

    class Dislike(
        answerLegacyId: String,
        reviews: Reviews?,
    ) : ReviewType(answerLegacyId, reviews)
}
