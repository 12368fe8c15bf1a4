/*
 * Distinguishes a like from a dislike; both carry an answerLegacyId and optional Reviews, but only
 * Like also carries a position.
 */
package com.pelnenix.qna.api.models

sealed class ReviewType(val answerLegacyId: String, val reviews: Reviews?) {
    class Like(val position: Int, answerLegacyId: String, reviews: Reviews?) :
        ReviewType(answerLegacyId, reviews)

    class Dislike(answerLegacyId: String, reviews: Reviews?) :
        ReviewType(answerLegacyId, reviews)
}
