package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.ConversationV2
import app.graphql.mobile.ConversationQuery.Message
import app.graphql.mobile.ConversationQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object ConversationAdapter : b_2<ConversationV2> {
    /**
     * A name's position in this list is its branch number in fromJson. Reordering the names
     * without reordering the branches sends values to the wrong variable.
     */
    private val FIELD_NAMES = listOf("title", "pageInfo", "messages")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): ConversationV2 {
        var title: String? = null
        var pageInfo: PageInfo? = null
        var messages: List<Message>? = null

        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = d_2.c(
                    PageInfoAdapter2,
                    false
                ).fromJson(reader, customScalarAdapters)

                2 -> messages = d_2.a(d_2.c(
                    MessageAdapter,
                    false
                )).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // All three fields are required. If any never appeared, its !! throws NullPointerException
        // here and no partial ConversationV2 is built.
        return ConversationV2(
            title = title!!,
            pageInfo = pageInfo!!,
            messages = messages!!
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConversationV2
    ) {
        // Keys are written in the same order as FIELD_NAMES, and all three are always written.
        writer.c0("title")
        d_2.a.toJson(writer, customScalarAdapters, value.title)

        writer.c0("pageInfo")
        d_2.c(PageInfoAdapter2, false)
            .toJson(writer, customScalarAdapters, value.pageInfo)

        writer.c0("messages")
        d_2.a(d_2.c(
            MessageAdapter,
            false
        )).toJson(writer, customScalarAdapters, value.messages)
    }
}
