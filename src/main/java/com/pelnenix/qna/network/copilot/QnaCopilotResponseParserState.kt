/*
 * The states a parser reports for each chunk: nothing to show yet, text still streaming, metadata
 * arrived with the prompt so far, or the full reply parsed.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotResponse
import com.pelnenix.qna.api.models.QnaCopilotResponseMetadata

sealed class QnaCopilotResponseParserState {
    object Initial : QnaCopilotResponseParserState()

    class Completed(val response: QnaCopilotResponse) : QnaCopilotResponseParserState()

    class Typing(val text: String) : QnaCopilotResponseParserState()

    class Metadata(val metadata: QnaCopilotResponseMetadata, val prompt: String) :
        QnaCopilotResponseParserState()
}
