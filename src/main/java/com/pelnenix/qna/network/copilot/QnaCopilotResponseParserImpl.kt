/*
 * Rebuilds a streamed copilot reply chunk by chunk and reports each step as a parser state.
 * getState expects a JSON object: it tries to parse the whole buffer on every chunk, streams the
 * prompt value as Typing, then parses the finished metadata pairs. getQuickState treats the stream
 * as plain text. All buffers and flags belong to the instance and are never cleared here, so one
 * instance holds the state of one reply. Both methods append to the same buffer.
 */
package com.pelnenix.qna.network.copilot

import com.pelnenix.qna.api.models.QnaCopilotChatResult
import com.pelnenix.qna.api.models.QnaCopilotResponse
import com.pelnenix.qna.api.models.QnaCopilotResponseMetadata
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import timber.log.Timber

class QnaCopilotResponseParserImpl @Inject constructor(): QnaCopilotResponseParser {
    /**
     * buffer holds every content chunk received so far, from either method.
     */
    private var buffer = StringBuilder()
    /**
     * promptBuffer holds only the chunks that arrive after the prompt value has started.
     */
    private var promptBuffer = StringBuilder()
    /**
     * metadataBuffer holds the chunks from the one in which the metadata separator first appears
     * onward.
     */
    private var metadataBuffer = StringBuilder()
    /**
     * startPrompt and endPrompt only ever go from false to true, which bounds the prompt text that
     * gets streamed.
     */
    private var startPrompt: Boolean = false
    private var endPrompt: Boolean = false
    override fun getState(response: QnaCopilotChatResult): QnaCopilotResponseParserState {
        // Only the first choice's delta is read. A chunk with no content returns Initial and
        // changes no state.
        response.choices.firstOrNull()?.delta?.content?.let { chunk ->
            buffer.append(chunk)
            val bufferStr: String = buffer.toString()
            return try {
                // The whole buffer is parsed again on each chunk, so a Completed result comes only
                // once the full object has arrived. A null result goes to partial handling just as
                // an exception does.
                Gson().fromJson(bufferStr, QnaCopilotResponse::class.java)?.let {
                    QnaCopilotResponseParserState.Completed(it)
                } ?: handleNonCompletedState(
                    bufferStr, chunk
                )
            } catch (e: JsonParseException) {
                // Partial JSON fails to parse on most chunks while the stream is in progress, so
                // this is the usual path.
                handleNonCompletedState(
                    bufferStr, chunk
                )
            }
        }
        return QnaCopilotResponseParserState.Initial
    }

    private fun handleNonCompletedState(
        bufferStr: String, chunk: String
    ): QnaCopilotResponseParserState {
        // The metadata check comes first, so once its separator is in the buffer every later chunk
        // goes to metadataState.
        if (bufferStr.contains(QnaCopilotPromptKeys.metadata.separator)) {
            return metadataState(chunk)
        } else if (bufferStr.contains(QnaCopilotPromptKeys.prompt.separator) && !endPrompt) {
            return if (startPrompt) {
                // A quote followed by a comma is taken as the end of the prompt string value. For
                // example, the chunks "Hi" and " there\"," give "Hi there" and then set endPrompt.
                if (chunk.contains("\",")) {
                    promptBuffer.append(chunk.replace("\",", ""))
                    endPrompt = true
                } else {
                    promptBuffer.append(chunk)
                }
                val promptStr = promptBuffer.toString()
                val beautifyPrompt = promptStr.beautify()
                QnaCopilotResponseParserState.Typing(beautifyPrompt)
            } else {
                // The chunk in which the prompt separator first appears only sets the flag, and
                // its text is not added to promptBuffer.
                startPrompt = true
                QnaCopilotResponseParserState.Initial
            }
        } else {
            return QnaCopilotResponseParserState.Initial
        }
    }

    /**
     * A new metadata object is built on every call, and all pairs are matched again from the whole
     * metadataBuffer. A value therefore appears only once its closing quote or bracket has
     * arrived.
     */
    private fun metadataState(chunk: String): QnaCopilotResponseParserState {
        metadataBuffer.append(chunk)
        val metadataStr = metadataBuffer.toString()
        val metadata = QnaCopilotResponseMetadata()
        try {
            // Matches "key": "text" or "key": [ ... ] pairs in the partially received metadata
            val pattern = Regex("\"(\\w+)\":\\s*(\"[^\"]*\"|\\[[^\\]]*\\])")
            val matches = pattern.findAll(metadataStr)
            // A TypeToken is needed because List<String> loses its element type at runtime.
            val stringListType = object : TypeToken<List<String>>() {}.type
            matches.forEach { matchResult ->
                val parameter = matchResult.groups[1]?.value
                val jsonWithQuotes = matchResult.groups[2]?.value
                jsonWithQuotes?.let {
                    when (parameter) {
                        // commonMistakes is kept as one cleaned-up string, while studyNext and
                        // keywords are parsed as JSON string lists. Keys that match none of these
                        // are ignored.
                        QnaCopilotPromptKeys.commonMistakes.rawValue -> {
                            metadata.commonMistakes = jsonWithQuotes.beautify()
                        }

                        QnaCopilotPromptKeys.studyNext.rawValue -> {
                            metadata.nextActions = Gson().fromJson<List<String>>(
                                jsonWithQuotes, stringListType
                            )
                        }

                        QnaCopilotPromptKeys.keywords.rawValue -> {
                            metadata.keywords = Gson().fromJson<List<String>>(
                                jsonWithQuotes, stringListType
                            )
                        }
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // Errors are logged and not rethrown, so the fields set before the failure are still
            // returned.
            Timber.tag(TAG)
            Timber.e(e, "a2l.buffer.failure")
        } catch (e: JsonParseException) {
            Timber.tag(TAG)
            Timber.e(e, "a2l.buffer.failure")
        }
        // The streamed prompt is returned along with the metadata so the text already shown is
        // kept.
        val beautifyPrompt = promptBuffer.toString().beautify()
        return QnaCopilotResponseParserState.Metadata(metadata, beautifyPrompt)
    }

    /**
     * Every content chunk returns Typing with the whole text so far, not just the new chunk.
     */
    override fun getQuickState(response: QnaCopilotChatResult): QnaCopilotResponseParserState {
        response.choices.firstOrNull()?.delta?.content?.let {
            buffer.append(it)
            val bufferStr: String = buffer.toString()
            return QnaCopilotResponseParserState.Typing(bufferStr)
        }
        // A chunk with no content ends the stream only if isFinished is true, and then the buffer
        // becomes the prompt with empty metadata.
        return if (response.isFinished()) {
            val prompt = buffer.toString()
            QnaCopilotResponseParserState.Completed(
                QnaCopilotResponse(
                    prompt = prompt, metadata = QnaCopilotResponseMetadata()
                )
            )
        } else {
            QnaCopilotResponseParserState.Initial
        }
    }

    companion object{
        private const val TAG = "QnaCopilotResponseParserImpl"
    }
}

// Drops the surrounding JSON quotes, unescapes line breaks and strips HTML tags.
private fun String.beautify(): String {
    var ret: String = this
    // A leading quote is dropped because a JSON string value arrives starting with one.
    if (ret.startsWith("\"")) {
        ret = ret.drop(1)
    }
    // A trailing backslash is dropped so that an escape cut off at the end of a chunk does not
    // show on screen.
    if (ret.endsWith("\\") || ret.endsWith("\"")) {
        ret = ret.dropLast(1)
    }
    ret = ret.replace("\\n", "\n")
    // The optional backslash also matches JSON-escaped closing tags. For example, "<b>x<\/b>"
    // becomes "x".
    ret = "<(?:\\\\?/)?[a-zA-Z][^\\s>]*>".toRegex().replace(ret, "")
    return ret
}
