package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object ConversationPageAdapter: b_2<ConversationsInfoQuery.MyConversations> {

    val RESPONSE_KEYS = listOf(
        "conversations",
        "pageInfo"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationsInfoQuery.MyConversations {

        var conversations: List<ConversationsInfoQuery.Conversation2>? = null
        var pageInfo: ConversationsInfoQuery.PageInfo? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and any index
        // outside 0..1 ends the loop.
        while (true) {
            when (reader.I0(RESPONSE_KEYS)) {
                // conversations is a List<Conversation2> whose elements are non-null, so unlike
                // optional fields it is not wrapped in d_2.b.
                0 -> conversations = d_2.a(
                    d_2.c(
                        ConversationAdapter2,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                1 -> pageInfo = d_2.c(
                    ForwardPageInfoAdapter,
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required. If either is missing, !! throws NullPointerException, so an
        // empty page must still carry an empty list and a pageInfo.
        return ConversationsInfoQuery.MyConversations(conversations!!, pageInfo!!)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConversationsInfoQuery.MyConversations
    ) {
        writer.c0("conversations")
        d_2.a(d_2.c(ConversationAdapter2,false))
            .toJson(writer, customScalarAdapters, value.conversations)
        writer.c0("pageInfo")
        d_2.c(ForwardPageInfoAdapter, false)
            .toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
