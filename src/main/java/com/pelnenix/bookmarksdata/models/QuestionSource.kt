/*
 * Nullable source descriptor made of a source type, numeric id and metadata string.
 */
package com.pelnenix.bookmarksdata.models

data class QuestionSource(
    val sourceType: String?,
    val id: Int?,
    val metadata: String?
)
