package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.MessageRole

/**
 * The role of a conversation message (ConversationQuery's message and source message), read by its
 * raw value; a value this client does not know reads as UNKNOWN__.
 */
object MessageRoleAdapter : Adapter<MessageRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRole {
        val rawValue = reader.nextString()!!
        return MessageRole.values().find { it.rawValue == rawValue } ?: MessageRole.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRole) {
        writer.value(value.rawValue)
    }
}
