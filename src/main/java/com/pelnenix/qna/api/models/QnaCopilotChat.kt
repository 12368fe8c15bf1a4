/*
 * Holds one chat message as a role and content pair, where the same constants name both its Gson
 * fields and the keys that asMap returns.
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class QnaCopilotChat(

    @SerializedName(ROLE)
    val role: String,

    @SerializedName(CONTENT)
    val content: String

) {

    fun asMap(): Map<String, String> = mapOf(
        ROLE to role,
        CONTENT to content
    )

    companion object {
        const val ROLE = "role"

        const val CONTENT = "content"
    }

}
