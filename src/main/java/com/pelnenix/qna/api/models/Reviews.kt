/*
 * Holds nullable like and dislike counts plus an optional userReview.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class Reviews(
    val likes: Long?,
    val dislikes: Long?,
    val userReview: Review?
)
