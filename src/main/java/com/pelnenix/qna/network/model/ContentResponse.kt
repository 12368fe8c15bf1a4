/*
 * Holds two nullable strings, textContent and content, side by side.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class ContentResponse (
    val textContent: String?,
    val content: String?
)
