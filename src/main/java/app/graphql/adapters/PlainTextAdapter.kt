package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object PlainTextAdapter: b_2<ConversationQuery.ContentHtmlOnly> {
    val RESPONSE_NAMES = listOf("type", "plainText")

    /**
     * Both fields are required. If "type" or "plainText" never appears, the !! in the return
     * throws NullPointerException.
     */
    fun read(reader: f_2, customScalarAdapters: q_2): ConversationQuery.ContentHtmlOnly {
        var type: String? = null
        var plainText: String? = null
        @Suppress("NAME_SHADOWING") loop@while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES. Reordering that list without the
            // branches would swap the fields.
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> type = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> plainText = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConversationQuery.ContentHtmlOnly(type = type!!, plainText = plainText!!)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.ContentHtmlOnly {
        return read(reader = reader, customScalarAdapters = customScalarAdapters)
    }

    fun write(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.ContentHtmlOnly) {
        writer.c0("type")
        d_2.a.toJson(writer, customScalarAdapters, value.type)
        writer.c0("plainText")
        d_2.a.toJson(writer, customScalarAdapters, value.plainText)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.ContentHtmlOnly) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
