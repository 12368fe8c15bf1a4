/*
 * Optional role and content, read by Gson from "role" and "content".
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class Delta(
    @SerializedName("role")
    val role: String?,

    @SerializedName("content")
    val content: String?
)
