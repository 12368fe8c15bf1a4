package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ConversationQuery.QuestionRef1
import p8.f_2
import p8.g_2

/**
 * QuestionRef1 carries only uuid, and that field is required.
 */
object UuidAdapter2 : b_2<QuestionRef1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): QuestionRef1 {
        var uuid: String? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! throws NullPointerException when the payload holds no uuid field.
        return QuestionRef1(
            uuid = uuid!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: QuestionRef1) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }

    val FIELD_NAMES: List<String> = listOf("uuid")
}
