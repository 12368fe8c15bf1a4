package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ConversationQuery
import p8.f_2
import p8.g_2

/**
 * Response adapter for [ConversationQuery.Content]. It reads and writes only the `uuid` field.
 */
internal object ContentUuidAdapter : b_2<ConversationQuery.Content> {
    val responseNames = listOf("uuid")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): ConversationQuery.Content {
        var uuid: String? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uuid is the only field and is required. A response where it is absent or null throws
        // NullPointerException through `!!` instead of returning Content.
        return ConversationQuery.Content(uuid = uuid!!)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConversationQuery.Content,
    ) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }
}
