/*
 * Takes a list of chat entries as the prompt and returns a Flow of results.
 */
package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.QnaCopilotChat
import com.pelnenix.qna.api.models.QnaCopilotChatResult
import kotlinx.coroutines.flow.Flow

interface QnaCopilotApi {
    fun getResponseFlow(prompt: List<QnaCopilotChat>): Flow<QnaCopilotChatResult>
}
