/*
 * Tags a chat event with its conversation, message, role, source message and message type, each
 * read from a snake_case JSON key and defaulting to null when absent.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.MessageRole

@JsonClass(generateAdapter = true)
data class RioMultiTurnChatMetadata @JvmOverloads constructor(
    @Json(name = "conversation_id") val conversationId: String? = null,
    @Json(name = "message_id") val messageId: String? = null,
    @Json(name = "role") val role: MessageRole? = null,
    @Json(name = "source_message_id") val sourceMessageId: String? = null,
    @Json(name = "message_type") val messageType: String? = null
)
