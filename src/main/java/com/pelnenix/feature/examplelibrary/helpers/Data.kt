/*
 * Pairs a verification display flag with a nested question object; JSON must supply both.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Data(
    val displayExpertVerify: Boolean,
    val questionByUuid: QuestionByUuid,
)
