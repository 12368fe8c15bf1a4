/*
 * Feeds QnaCopilotResponseParserImpl streamed chat-completion chunks and checks the state each
 * returns. getState reads the accumulated chunks as one JSON object: Initial before any prompt
 * text, Typing with the prompt so far, Metadata once keywords parse, and Completed when the object
 * closes. getQuickState treats the raw text as the reply and completes only on a finished chunk
 * without content. Each test uses a fresh parser because it carries the text of earlier chunks.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.Delta
import com.pelnenix.qna.api.models.QnaCopilotChatResult
import com.pelnenix.qna.api.models.QnaCopilotChoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class QnaCopilotResponseParserImplTest {

    /**
     * One choice whose delta carries the content. finish defaults to null, so a chunk ends the
     * stream only when a test passes a finish reason.
     */
    private fun chunk(content: String?, finish: String? = null) =
        QnaCopilotChatResult("id", "chat.completion.chunk", 0L, "model", listOf(QnaCopilotChoice(Delta(null, content), 0, finish)))

    @Test
    fun streamedReplyTypesThePromptThenFillsMetadataThenCompletes() {
        val parser = QnaCopilotResponseParserImpl()

        // Only the opening of the prompt string has arrived, with no prompt characters yet, so the
        // shared Initial object is returned.
        assertSame(QnaCopilotResponseParserState.Initial, parser.getState(chunk("{\"prompt\": \"")))
        assertEquals("Hello", (parser.getState(chunk("Hello")) as QnaCopilotResponseParserState.Typing).text)
        // The closing quote and comma are not prompt text: "Hello" plus " world" gives "Hello
        // world".
        assertEquals("Hello world", (parser.getState(chunk(" world\",")) as QnaCopilotResponseParserState.Typing).text)

        // Keywords are read from JSON whose braces are still open, and the finished prompt is
        // carried into this state.
        val metadata = parser.getState(chunk(" \"metadata\": {\"keywords\": [\"cell\", \"atom\"]")) as QnaCopilotResponseParserState.Metadata
        assertEquals(listOf("cell", "atom"), metadata.metadata.keywords)
        assertEquals("Hello world", metadata.prompt)

        // "}}" closes the metadata and the outer object, giving the complete response.
        val done = parser.getState(chunk("}}")) as QnaCopilotResponseParserState.Completed
        assertEquals("Hello world", done.response.prompt)
        assertEquals(listOf("cell", "atom"), done.response.metadata.keywords)
    }

    @Test
    fun quickModeShowsTheRawTextAndCompletesOnlyOnAFinishedEmptyChunk() {
        val parser = QnaCopilotResponseParserImpl()

        // Quick mode keeps the raw text verbatim, trailing space included, and appends each chunk:
        // "Key " + "terms".
        assertEquals("Key ", (parser.getQuickState(chunk("Key ")) as QnaCopilotResponseParserState.Typing).text)
        assertEquals("Key terms", (parser.getQuickState(chunk("terms")) as QnaCopilotResponseParserState.Typing).text)
        // A chunk with no content and no finish reason reports Initial, even though text has
        // accumulated.
        assertSame(QnaCopilotResponseParserState.Initial, parser.getQuickState(chunk(null)))

        // Only STOP with null content completes, and the response's prompt is all the text
        // gathered so far.
        val done = parser.getQuickState(chunk(null, QnaCopilotChatResult.STOP))
        assertTrue(done is QnaCopilotResponseParserState.Completed)
        assertEquals("Key terms", (done as QnaCopilotResponseParserState.Completed).response.prompt)
    }
}
