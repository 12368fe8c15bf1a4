/*
 * Reads a JSON object of five string fields (id, lastMessageTs, lastUpdatedTs, title, createdTs)
 * into ConversationsInfoQuery.Conversation and writes it back. Every field is required: fromJson
 * gathers them in any order and asserts each is non-null before construction, and toJson writes
 * all five in FIELD_NAMES order.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationAdapter2 : Adapter<ConversationsInfoQuery.Conversation> {
    /**
     * Each position is a when-branch index in fromJson; adding a field needs a new entry here, a
     * matching branch, a constructor argument and a toJson pair.
     */
    val FIELD_NAMES = listOf("id", "lastMessageTs", "lastUpdatedTs", "title", "createdTs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsInfoQuery.Conversation {
        var id: String? = null
        var lastMessageTs: String? = null
        var lastUpdatedTs: String? = null
        var title: String? = null
        var createdTs: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastMessageTs = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastUpdatedTs = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> createdTs = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // An object missing any of the five, for example one without title, fails here with
        // NullPointerException instead of producing a partial Conversation.
        return ConversationsInfoQuery.Conversation(
            id = id!!,
            lastMessageTs = lastMessageTs!!,
            lastUpdatedTs = lastUpdatedTs!!,
            title = title!!,
            createdTs = createdTs!!
        )
    }

    /**
     * Writes pairs only, with no beginObject or endObject, so the enclosing object must already be
     * open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsInfoQuery.Conversation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastMessageTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastMessageTs)
        writer.name("lastUpdatedTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedTs)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("createdTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdTs)
    }
}
