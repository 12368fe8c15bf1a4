/*
 * Carries a comment's text, creation date string and author, each possibly null.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class Comment (
    val text: String?,
    val createdDate: String?,
    val author: Author?
)
