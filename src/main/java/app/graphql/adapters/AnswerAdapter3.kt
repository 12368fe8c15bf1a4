package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Only uuid is required for a Question. organicUrl, isAutomatedAnswer and content may be absent.
 */
object AnswerAdapter3: b_2<SearchQuestionsQuery.Question> {
    val RESPONSE_NAMES = listOf(
        "uuid",
        "organicUrl",
        "isAutomatedAnswer",
        "content",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchQuestionsQuery.Question {
        var uuid: String? = null
        var organicUrl: String? = null
        var isAutomatedAnswer: Boolean? = null
        var content: SearchQuestionsQuery.Content2? = null

        loop@while (true){
            when(reader.I0(RESPONSE_NAMES)){
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> organicUrl = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> isAutomatedAnswer = d_2.l.fromJson(reader, customScalarAdapters)
                3 -> content = d_2.b(d_2.c(ContentAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }

        }

        // uuid!! throws NullPointerException when "uuid" never appears. The other fields pass
        // through as read, null included.
        return SearchQuestionsQuery.Question(
            uuid = uuid!!,
            organicUrl = organicUrl,
            isAutomatedAnswer = isAutomatedAnswer,
            content = content,
        )
    }


    /**
     * Writes all four fields in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchQuestionsQuery.Question) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)

        writer.c0("organicUrl")
        d_2.i.toJson(writer, customScalarAdapters, value.organicUrl)

        writer.c0("isAutomatedAnswer")
        d_2.l.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)

        writer.c0("content")
        d_2.b(d_2.c(ContentAdapter, false)).toJson(writer, customScalarAdapters, value.content)
    }

}
