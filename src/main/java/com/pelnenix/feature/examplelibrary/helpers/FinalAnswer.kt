/*
 * Holds an answer's content text and its type label, both required strings.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FinalAnswer(
    val content: String,
    val type: String,
)
