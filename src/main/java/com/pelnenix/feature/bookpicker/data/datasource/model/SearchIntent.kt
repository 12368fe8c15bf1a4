/*
 * Describes a search intent by nullable confidence, name and source reference.
 */
package com.pelnenix.feature.bookpicker.data.datasource.model

import androidx.annotation.Keep

@Keep
data class SearchIntent(
    val confidence: Int?,
    val name: String?,
    val sourceReference: String?
)
