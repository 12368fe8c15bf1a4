package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.BookmarksQuery.ProblemContent
import p8.f_2
import p8.g_2

/**
 * ProblemContent has one optional field. An empty object yields a null textContent instead of
 * failing.
 */
object TextContentAdapter : b_2<ProblemContent> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ProblemContent {
        var textContent: String? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // Uses the same adapter as toJson. Keep the two in step.
                0 -> textContent = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProblemContent(
            textContent = textContent
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ProblemContent) {
        writer.c0("textContent")
        d_2.i.toJson(writer, customScalarAdapters, value.textContent)
    }

    val FIELD_NAMES: List<String> = listOf("textContent")
}
