/*
 * Answer content with a required body; the text and transcription are optional.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Content(val body: String, val textContent: String?, val transcribedData: String?)
