/*
 * Builds copilot chat message lists from question, answer and status context. It also keeps a
 * history of assistant replies that callers add to, clear and measure.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotChat

interface QnaCopilotPromptProvider {
    fun addHistory(message: String)
    fun clearHistory()
    fun getChatHistoryCharacterSize(): Int
    fun getChatHistoryMessagesSize(): Int
    fun getPrompts(request: QnaCopilotRequestOption, answer: String?, question: String?, questionStatus: String?) : List<QnaCopilotChat>
    fun getQuickPrompts(request: QnaCopilotRequestOption, answer: String, question: String?, questionStatus: String?) : List<QnaCopilotChat>
}
