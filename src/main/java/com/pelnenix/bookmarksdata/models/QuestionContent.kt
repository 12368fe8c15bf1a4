/*
 * Holds a question's text, transcribed text and preview image list, all nullable.
 */
package com.pelnenix.bookmarksdata.models

data class QuestionContent(
    val textContent: String?,
    val transcribedContent: String?,
    val previewImages: List<String>?
)
