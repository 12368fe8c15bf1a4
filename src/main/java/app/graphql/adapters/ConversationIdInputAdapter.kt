package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.ConversationQuery
import json.JsonReader
import json.JsonWriter

object ConversationIdInputAdapter: JsonAdapter<ConversationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery {
        // Always throws, so this adapter can only serialise the value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery) {
        // Only conversationId is written; no other field goes out.
        writer.name("conversationId")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
}
