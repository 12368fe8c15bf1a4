/*
 * Ties answer data to a numeric legacy ID and a string ID, with a JSON adapter generated by Moshi.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HtmlAnswer(
    val answerData: HtmlAnswerData,
    val legacyId: Int,
    val id: String,
)
