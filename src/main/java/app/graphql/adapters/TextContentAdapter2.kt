package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Maps a FirstStepContent to and from its single "textContent" field. An object without that field
 * yields textContent = null.
 */
object TextContentAdapter2: b_2<BookmarksQuery.FirstStepContent> {
    val RESPONSE_NAMES = listOf("textContent")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.FirstStepContent {
        var textContent: String? = null
        while (true) {
            // If "textContent" is repeated, each read overwrites the last, so the final occurrence
            // wins.
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> textContent = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookmarksQuery.FirstStepContent(textContent)
    }


    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.FirstStepContent) {
        writer.c0("textContent")
        d_2.i.toJson(writer, customScalarAdapters, value.textContent)
    }
}
