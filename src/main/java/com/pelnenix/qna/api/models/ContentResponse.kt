/*
 * Holds optional text, content, transcribed content and preview images; @Keep preserves it.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class ContentResponse(
    val textContent: String?,
    val content: String?,
    val transcribedContent: String?,
    val previewImages: List<String>?,
)
