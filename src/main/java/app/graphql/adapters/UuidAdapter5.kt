package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object UuidAdapter5: b_2<ConversationQuery.QuestionRef> {

    val RESPONSE_KEYS: List<String> = listOf("uuid")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): ConversationQuery.QuestionRef {

        var uuid: String? = null
        // Only index 0 keeps the loop going. A repeated "uuid" keeps the last value.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            uuid = d_2.a.fromJson(reader, customScalarAdapters)
        }

        // A response without "uuid" makes !! throw NullPointerException.
        return ConversationQuery.QuestionRef(uuid!!)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConversationQuery.QuestionRef
    ) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }
}
