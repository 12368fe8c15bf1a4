/*
 * Holds a chat result parsed with Gson: its id, object name, creation time, model and list of
 * choices.
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class QnaCopilotChatResult(

    @SerializedName("id")
    val id: String,

    @SerializedName("object")
    val objectName: String,

    @SerializedName("created")
    val created: Long,

    @SerializedName("model")
    val model: String,

    @SerializedName("choices")
    val choices: List<QnaCopilotChoice>

) {

    /**
     * Checks only the first choice, so an empty list gives false.
     */
    fun isFinished(): Boolean {
        return choices.firstOrNull()?.finishReason == STOP
    }

    companion object {
        const val STOP = "stop"
    }

}
