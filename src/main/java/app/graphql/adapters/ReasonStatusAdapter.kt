package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: ReasonStatusAdapter
object ReasonStatusAdapter : b_2<ConversationQuery.ModerationMetadata1> {
    val FIELD_NAMES = listOf("reason", "status")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.ModerationMetadata1 {
        var reason: String? = null
        var status: String? = null
        while (true) {
            // Branch numbers follow FIELD_NAMES order.
            when (reader.I0(FIELD_NAMES)) {
                0 -> reason = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> status = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Both reason and status are required. If either key never appears, its !! throws
        // NullPointerException and no ModerationMetadata1 is built.
        return ConversationQuery.ModerationMetadata1(
            reason = reason!!,
            status = status!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.ModerationMetadata1) {
        writer.c0("reason")
        d_2.a.toJson(writer, customScalarAdapters, value.reason)
        writer.c0("status")
        d_2.a.toJson(writer, customScalarAdapters, value.status)
    }
}
