package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Content2
import p8.f_2
import p8.g_2

/**
 * body is required. textContent and transcribedData may be missing.
 */
object MessageBodyAdapter2 : b_2<Content2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Content2 {
        var body: String? = null
        var textContent: String? = null
        var transcribedData: String? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // body goes through d_2.a, while the two optional fields use d_2.i. This matches
                // toJson field by field.
                0 -> body = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> textContent = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A payload without body makes !! throw NullPointerException. The other two fields stay
        // null.
        return Content2(
            body = body!!,
            textContent = textContent,
            transcribedData = transcribedData
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Content2) {
        writer.c0("body")
        d_2.a.toJson(writer, customScalarAdapters, value.body)
        writer.c0("textContent")
        d_2.i.toJson(writer, customScalarAdapters, value.textContent)
        writer.c0("transcribedData")
        d_2.i.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    val FIELD_NAMES: List<String> = listOf("body", "textContent", "transcribedData")
}
