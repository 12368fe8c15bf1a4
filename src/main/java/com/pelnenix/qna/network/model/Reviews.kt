/*
 * Pairs nullable like and dislike counts with one optional user review.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class Reviews (
    val likes: Long?,
    val dislikes: Long?,
    val userReview: Review?
)
