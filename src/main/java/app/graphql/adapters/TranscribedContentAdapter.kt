package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.BookmarksQuery
import p8.f_2
import p8.g_2

internal object TranscribedContentAdapter : b_2<BookmarksQuery.Content> {
    /**
     * Indices 0, 1 and 2 in the loop below refer to these positions, so changing the order here
     * must be matched there.
     */
    val responseNames = listOf("imgSrcs", "textContent", "transcribedData")
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.Content {
        var imgSrcs: List<String>? = null
        var textContent: String? = null
        var transcribedData: String? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> imgSrcs = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
                1 -> textContent = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are optional, with no `!!` here. An absent key leaves that field null,
        // and the Content is still built.
        return BookmarksQuery.Content(
            imgSrcs = imgSrcs,
            textContent = textContent,
            transcribedData = transcribedData,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.Content) {
        writer.c0("imgSrcs")
        d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.c0("textContent")
        d_2.i.toJson(writer, customScalarAdapters, value.textContent)
        writer.c0("transcribedData")
        d_2.i.toJson(writer, customScalarAdapters, value.transcribedData)
    }
}
