/*
 * Gson reads a prompt string and its nested metadata object from response JSON.
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class QnaCopilotResponse(
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("metadata")
    val metadata: QnaCopilotResponseMetadata
)
