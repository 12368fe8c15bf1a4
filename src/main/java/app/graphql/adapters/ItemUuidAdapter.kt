package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ConversationQuery
import p8.f_2
import p8.g_2

/**
 * Response adapter for [ConversationQuery.Item]. It reads and writes only the `uuid` field.
 */
internal object ItemUuidAdapter : b_2<ConversationQuery.Item> {
    val responseNames = listOf("uuid")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.Item {
        var uuid: String? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The `!!` throws NullPointerException when the uuid branch never ran or read null, so a
        // response without uuid fails here rather than later.
        return ConversationQuery.Item(
            uuid = uuid!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.Item) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }
}
