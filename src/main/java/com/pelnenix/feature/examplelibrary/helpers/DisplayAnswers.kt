/*
 * Pairs a type name string with a nested answers object; both keys must appear in JSON.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DisplayAnswers(
    val __typename: String,
    val sqnaAnswers: SqnaAnswers,
)
