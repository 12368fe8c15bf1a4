package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Every field of a conversation is required, so no instance is built with any of the five left
 * null.
 */
object ConversationAdapter2 : b_2<ConversationsInfoQuery.Conversation> {
    val FIELD_NAMES = listOf("id", "lastMessageTs", "lastUpdatedTs", "title", "createdTs")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationsInfoQuery.Conversation {
        var id: String? = null
        var lastMessageTs: String? = null
        var lastUpdatedTs: String? = null
        var title: String? = null
        var createdTs: String? = null
        while (true) {
            // Branches 0 to 4 follow the FIELD_NAMES order id, lastMessageTs, lastUpdatedTs,
            // title, createdTs.
            when (reader.I0(FIELD_NAMES)) {
                0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> lastMessageTs = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> lastUpdatedTs = d_2.a.fromJson(reader, customScalarAdapters)
                3 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> createdTs = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Each !! throws NullPointerException if its key never appeared. A reply missing any of
        // the five fields fails the whole parse instead of yielding a partial conversation.
        return ConversationsInfoQuery.Conversation(
            id = id!!,
            lastMessageTs = lastMessageTs!!,
            lastUpdatedTs = lastUpdatedTs!!,
            title = title!!,
            createdTs = createdTs!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationsInfoQuery.Conversation) {
        writer.c0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)
        writer.c0("lastMessageTs")
        d_2.a.toJson(writer, customScalarAdapters, value.lastMessageTs)
        writer.c0("lastUpdatedTs")
        d_2.a.toJson(writer, customScalarAdapters, value.lastUpdatedTs)
        writer.c0("title")
        d_2.a.toJson(writer, customScalarAdapters, value.title)
        writer.c0("createdTs")
        d_2.a.toJson(writer, customScalarAdapters, value.createdTs)
    }
}
