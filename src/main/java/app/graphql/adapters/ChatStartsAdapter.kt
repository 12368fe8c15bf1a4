package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MeBalanceQuery.Chat
import app.graphql.mobile.MeBalanceQuery.ChatStarts
import p8.f_2
import p8.g_2

/**
 * Chat holds one required chatStarts object, parsed by BalanceAdapter.
 */
object ChatStartsAdapter : b_2<Chat> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Chat {
        var chatStarts: ChatStarts? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> chatStarts = d_2.c(BalanceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing chatStarts is not tolerated, because !! throws NullPointerException.
        return Chat(
            chatStarts = chatStarts!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Chat) {
        writer.c0("chatStarts")
        d_2.c(BalanceAdapter, false).toJson(writer, customScalarAdapters, value.chatStarts)
    }

    val FIELD_NAMES: List<String> = listOf("chatStarts")
}
