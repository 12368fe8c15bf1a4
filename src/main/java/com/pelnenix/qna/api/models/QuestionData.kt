/*
 * Top-level wrapper whose single required data field holds a QuestionByUuid.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QuestionData(
  val data: QuestionByUuid
)
