/*
 * Caches one shared flow per id and turns parsed stream chunks into ResponseState values.
 * handlePelnenixSolution reads a question id from a chunk and hands a solution message to
 * updateState. updateState keeps lastState, so a repeated message id overwrites that state and
 * returns null instead of a new one.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import app.chat.conversation.ResponseState
import app.chat3.ChatJsonParser
import chat.pusher2.ConversationAction
import chat.pusher2.StreamingData

class ChatStreamRepository(
    val appContext: Context
) {

    /**
     * Latest state, whose message id and actions updateState compares against and falls back to.
     */
    var lastState: ResponseState? = null
    val streamingFlows = LinkedHashMap<String, String>()
    val sessionCache = LinkedHashMap<String, StreamingFlowData<*>>()
    val gson = Gson()

    class StreamingFlowData<T>(val flow: MutableSharedFlow<T>, val messageTimestamp: Long) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StreamingFlowData<*>) return false
            if (this.flow != other.flow) return false
            if (this.messageTimestamp != other.messageTimestamp) return false
            return true
        }

        override fun hashCode(): Int {
            return flow.hashCode() * 31 + messageTimestamp.hashCode()
        }

        override fun toString(): String {
            return "StreamingFlowData(flow=$flow, messageTimestamp=$messageTimestamp)"
        }
    }

    /**
     * An existing entry for id is reused. A new flow replays its last value to late collectors and
     * drops the oldest value when full. The generic cast is unchecked, so the exception fires only
     * for a non-StreamingFlowData entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreateFlow(id: String): StreamingFlowData<T> =
        sessionCache.getOrPut(id) {
            val flow = MutableSharedFlow<T>(
                replay = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            StreamingFlowData(flow, System.currentTimeMillis())
        } as? StreamingFlowData<T>
            ?: throw IllegalStateException("Invalid StreamingFlowData casting")

    fun <T> ChatJsonParser.parseObjectList(
        field: String,
        classOfT: Class<T>
    ): ArrayList<T>? {
        // Returns null when the field is missing or not a list. Non-JSONObject elements and
        // objects Gson cannot map are dropped, so three objects with one bad one yield two.
        val result = (fields[field] as? List<*>)?.filterIsInstance<JSONObject>()
            ?.mapNotNull { element ->
                runCatching {
                    gson.fromJson(element.toString(), classOfT)
                }.getOrNull()
            }?.toCollection(ArrayList<T>()) ?: return null
        return result
    }

    fun handlePelnenixSolution(data: StreamingData): ResponseState? {
        // A chunk Gson cannot parse gives a null id and so a null result.
        val questionId = runCatching {
            gson.fromJson(data.chunk, PelnenixSolutionData::class.java).questionId
        }.getOrNull()

        return questionId?.let {
            updateState(
                ConversationMessage.PelnenixSolution(it, null, false, messageId = data.messageId, timestamp = 0L),
                data.actions
            )
        }
    }

    // Returns null when the message replaces the current one in place, otherwise the new state.
    fun updateState(
        messageContent: ConversationMessage?,
        actions: List<ConversationAction>?
    ): ResponseState? {
        val newActions = actions ?: lastState?.actions

        val currentMessageId = lastState?.messageContent?.messageId

        // With lastState holding message "a", a new "a" replaces it and returns null. A "b" or a
        // null message returns the new state. Null actions keep the previous ones.
        return if (messageContent != null && currentMessageId == messageContent.messageId) {
            lastState = ResponseState(
                messageContent = messageContent,
                actions = newActions
            )
            null
        } else {
            ResponseState(
                messageContent = messageContent,
                actions = newActions
            ).also { lastState = it }
        }
    }
}
