package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MeBalanceQuery
import p8.f_2
import p8.g_2

internal object ChatWrapperAdapter : b_2<MeBalanceQuery.MeBalance> {
    val responseNames = listOf("chat")
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MeBalanceQuery.MeBalance {
        var chat: MeBalanceQuery.Chat? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> chat = d_2.c(ChatStartsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // chat is required. When it is absent or read as null, the `!!` throws
        // NullPointerException, so MeBalance is never built without a Chat.
        return MeBalanceQuery.MeBalance(
            chat = chat!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MeBalanceQuery.MeBalance) {
        writer.c0("chat")
        d_2.c(ChatStartsAdapter, false).toJson(writer, customScalarAdapters, value.chat)
    }
}
