/*
 * Turns each streamed chat chunk into a parser state, either as JSON with fields or as plain text.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotChatResult

interface QnaCopilotResponseParser {
    fun getState(response: QnaCopilotChatResult): QnaCopilotResponseParserState
    fun getQuickState(response: QnaCopilotChatResult): QnaCopilotResponseParserState
}
