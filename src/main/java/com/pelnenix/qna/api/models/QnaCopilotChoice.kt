/*
 * Gson maps one choice JSON object onto these fields; a missing finish_reason gives null.
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class QnaCopilotChoice(
    @SerializedName("delta")
    val delta: Delta,
    @SerializedName("index")
    val index: Int,
    @SerializedName("finish_reason")
    val finishReason: String?
)
