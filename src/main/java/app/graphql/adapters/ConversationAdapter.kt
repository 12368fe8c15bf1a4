/*
 * Reads and writes a conversation object with three required fields: a title string, a nested
 * page-info object and a list of message objects. fromJson collects the keys in whatever order
 * they appear and then asserts all three with !!, so a missing key throws a NullPointerException
 * instead of producing a partial value. toJson always writes the three keys in the same fixed
 * order.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.ConversationV2
import app.graphql.mobile.ConversationQuery.Message2
import app.graphql.mobile.ConversationQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConversationAdapter : Adapter<ConversationV2> {
    private val FIELD_NAMES = listOf("title", "pageInfo", "messages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConversationV2 {
        var title: String? = null
        var pageInfo: PageInfo? = null
        var messages: List<Message2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps PageInfoAdapter2 so the nested JSON object is opened and closed
                // around its fields.
                1 -> pageInfo = PageInfoAdapter2.obj(false).fromJson(reader, customScalarAdapters)

                // list() reads a JSON array and decodes each element with the wrapped
                // MessageAdapter. An empty array gives an empty list, which passes the !! below.
                2 -> messages = MessageAdapter.obj(false).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ConversationV2(
            title = title!!,
            pageInfo = pageInfo!!,
            messages = messages!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationV2
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("pageInfo")
        PageInfoAdapter2.obj(false)
            .toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("messages")
        MessageAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.messages)
    }
}
