package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ConversationQuery.Content2
import app.graphql.mobile.ConversationQuery.Message2
import app.graphql.mobile.ConversationQuery.SourceMessage
import p8.f_2
import p8.g_2
import type.DisplayType
import app.graphql.adapter.DisplayTypeEnumAdapter

/**
 * content, createdTs, id and role are required. Only sourceMessage may be absent.
 */
object MessageAdapter : b_2<Message2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Message2 {
        var content: Content2? = null
        var createdTs: String? = null
        var id: String? = null
        var role: DisplayType? = null
        var sourceMessage: SourceMessage? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // content passes true where sourceMessage passes false. toJson uses the same
                // arguments, and both sides must change together.
                0 -> content = d_2.c(PendingAnswerContentAdapter, true).fromJson(reader, customScalarAdapters)
                1 -> createdTs = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                // role is read with DisplayTypeEnumAdapter.readValue and written with writeValue.
                // The two must stay paired.
                3 -> role = DisplayTypeEnumAdapter.readValue(reader, customScalarAdapters)
                // sourceMessage is parsed by MessageAdapter2, not by this adapter.
                4 -> sourceMessage = d_2.b(d_2.c(MessageAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing required field makes its !! throw NullPointerException.
        return Message2(
            content = content!!,
            createdTs = createdTs!!,
            id = id!!,
            role = role!!,
            sourceMessage = sourceMessage
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Message2) {
        writer.c0("content")
        d_2.c(PendingAnswerContentAdapter, true).toJson(writer, customScalarAdapters, value.content)
        writer.c0("createdTs")
        d_2.a.toJson(writer, customScalarAdapters, value.createdTs)
        writer.c0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)
        writer.c0("role")
        DisplayTypeEnumAdapter.writeValue(writer, customScalarAdapters, value.role)
        writer.c0("sourceMessage")
        d_2.b(d_2.c(MessageAdapter2, false)).toJson(writer, customScalarAdapters, value.sourceMessage)
    }

    val FIELD_NAMES: List<String> = listOf("content", "createdTs", "id", "role", "sourceMessage")
}
