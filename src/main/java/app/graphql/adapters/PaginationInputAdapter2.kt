package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object PaginationInputAdapter2: b_2<ConversationsInfoQuery> {

    /**
     * Reading this type always throws IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationsInfoQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * limit and offset are checked independently. Each is emitted only when it is a g0_2.c_2, so
     * when neither is, nothing is written.
     */
    fun write(writer: g_2, customScalarAdapters: q_2, value: ConversationsInfoQuery) {
        val optionalLimit = value.limit
        if (optionalLimit is g0_2.c_2) {
            writer.c0("limit")
            d_2.d(d_2.k).toJson(writer, customScalarAdapters, optionalLimit)
        }
        val optionalOffset = value.offset
        if (optionalOffset is g0_2.c_2) {
            writer.c0("offset")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, optionalOffset)
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationsInfoQuery) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
