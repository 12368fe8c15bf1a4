package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object PageInfoAdapter2: b_2<ConversationQuery.PageInfo> {
    /**
     * Indices 0..3 here are the branch numbers in fromJson.
     */
    val fieldNames = listOf("startCursor", "hasPreviousPage", "hasNextPage", "endCursor")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.PageInfo {
        var startCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var endCursor: String? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> startCursor = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> hasPreviousPage = d_2.f.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = d_2.f.fromJson(reader, customScalarAdapters)
                3 -> endCursor = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both page flags are required, and `!!` throws NullPointerException when either is
        // absent. The two cursors may stay null.
        return ConversationQuery.PageInfo(
                startCursor = startCursor,
                hasPreviousPage = hasPreviousPage!!,
                hasNextPage = hasNextPage!!,
                endCursor = endCursor
        )
    }

    /**
     * All four keys are always written, whatever their values.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.PageInfo) {
        writer.c0("startCursor")
        d_2.i.toJson(writer, customScalarAdapters, value.startCursor)
        writer.c0("hasPreviousPage")
        d_2.f.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.c0("hasNextPage")
        d_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.c0("endCursor")
        d_2.i.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
