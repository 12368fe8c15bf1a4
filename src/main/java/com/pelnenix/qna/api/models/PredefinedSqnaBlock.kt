/*
 * Holds one content string and one type string, both required in JSON.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PredefinedSqnaBlock(val content: String, val type: String)
