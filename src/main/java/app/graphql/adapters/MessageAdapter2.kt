package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import graphql.input.DisplayType
import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.adapter.DisplayTypeEnumAdapter
import p8.f_2
import p8.g_2

/**
 * RESPONSE_NAMES order must match the when indices 0 to 5 below, since each index picks the field
 * it fills.
 */
object MessageAdapter2: b_2<ConversationQuery.SourceMessage> {
    val RESPONSE_NAMES = listOf(
        "createdTs",
        "id",
        "role",
        "lastUpdatedTs",
        "content",
        "isDeleted",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.SourceMessage {
        var createdTs: String? = null
        var id: String? = null
        var role: DisplayType? = null
        var lastUpdatedTs: String? = null
        var content: ConversationQuery.MessageContent? = null
        var isDeleted: Boolean? = null

        @Suppress("NAME_SHADOWING") loop@while (true) {
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> createdTs = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> role = DisplayTypeEnumAdapter.read(reader, customScalarAdapters)
                3 -> lastUpdatedTs = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> content = d_2.c(UserContentAdapter, true).fromJson(reader, customScalarAdapters)
                5 -> isDeleted = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field except isDeleted is forced with !!. A message missing createdTs, id, role,
        // lastUpdatedTs or content throws NullPointerException, while a missing isDeleted just
        // stays null.
        return ConversationQuery.SourceMessage(
            createdTs = createdTs!!,
            id = id!!,
            role = role!!,
            lastUpdatedTs = lastUpdatedTs!!,
            content = content!!,
            isDeleted = isDeleted,
        )
    }

    /**
     * Fields go out in RESPONSE_NAMES order, and isDeleted is written even when null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.SourceMessage) {
        writer.c0("createdTs")
        d_2.a.toJson(writer, customScalarAdapters, value.createdTs)

        writer.c0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)

        writer.c0("role")
        DisplayTypeEnumAdapter.write(writer, customScalarAdapters, value.role)

        writer.c0("lastUpdatedTs")
        d_2.a.toJson(writer, customScalarAdapters, value.lastUpdatedTs)

        writer.c0("content")
        d_2.c(UserContentAdapter, true).toJson(writer, customScalarAdapters, value.content)

        writer.c0("isDeleted")
        d_2.l.toJson(writer, customScalarAdapters, value.isDeleted)
    }


}
