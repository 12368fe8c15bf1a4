/*
 * Wraps a nullable list of comments, so a null list and an empty list are distinct cases.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class CommentsResponse(
    val comments: List<Comment>?
)
