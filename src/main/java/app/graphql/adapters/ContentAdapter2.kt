package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * A LegacyQuestion needs its uuid. content may be absent and stays null.
 */
object ContentAdapter2: b_2<BookmarksQuery.LegacyQuestion> {
    val RESPONSE_NAMES = listOf(
        "uuid",
        "content",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.LegacyQuestion {
        var uuid: String? = null
        var content: BookmarksQuery.LegacyQuestionContent? = null

        loop@while (true){
            when(reader.I0(RESPONSE_NAMES)){
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> content = d_2.b(d_2.c(TranscribedContentAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }

        }

        // uuid!! throws NullPointerException when "uuid" was never read.
        return BookmarksQuery.LegacyQuestion(
            uuid = uuid!!,
            content = content,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.LegacyQuestion) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)

        // content is written with the same TranscribedContentAdapter wrapping used to read it, so
        // both sides must change together.
        writer.c0("content")
        d_2.b(d_2.c(TranscribedContentAdapter, false)).toJson(writer, customScalarAdapters, value.content)

    }
}
