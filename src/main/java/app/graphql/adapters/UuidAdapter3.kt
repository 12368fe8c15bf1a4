package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object UuidAdapter3 : b_2<ConversationQuery.QuestionRef2> {
    val FIELD_NAMES = listOf("uuid")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.QuestionRef2 {
        var uuid: String? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            uuid = d_2.a.fromJson(reader, customScalarAdapters)
        }
        
        // uuid!! throws NullPointerException when the key is absent, so a QuestionRef2 always
        // carries a uuid.
        return ConversationQuery.QuestionRef2(
            uuid = uuid!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.QuestionRef2) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }
}
