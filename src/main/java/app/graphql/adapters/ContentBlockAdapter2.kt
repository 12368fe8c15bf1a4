package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object ContentBlockAdapter2 : b_2<BookmarksQuery.QuestionContent2> {
    val FIELD_NAMES = listOf("textContent", "imgSrcs", "transcribedData")

    /**
     * All three fields are optional. An absent key leaves its value null in the returned
     * QuestionContent2.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.QuestionContent2 {
        var textContent: String? = null
        var imgSrcs: List<String>? = null
        var transcribedData: String? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> textContent = d_2.i.fromJson(reader, customScalarAdapters)
                // imgSrcs uses a different wrapper chain from the two text fields. toJson repeats
                // the same chain, so change both together.
                1 -> imgSrcs = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
                2 -> transcribedData = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return BookmarksQuery.QuestionContent2(
            textContent = textContent,
            imgSrcs = imgSrcs,
            transcribedData = transcribedData
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.QuestionContent2) {
        writer.c0("textContent")
        d_2.i.toJson(writer, customScalarAdapters, value.textContent)
        writer.c0("imgSrcs")
        d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.c0("transcribedData")
        d_2.i.toJson(writer, customScalarAdapters, value.transcribedData)
    }
}
