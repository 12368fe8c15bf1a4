package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: QuestionBodyAdapter
object QuestionBodyAdapter : b_2<SearchQuestionsQuery.Highlight> {
    val FIELD_NAMES = listOf("questionBody")

    /**
     * questionBody stays null when absent. A repeated key overwrites the earlier value, because
     * each pass of the loop reassigns it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchQuestionsQuery.Highlight {
        var questionBody: String? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            questionBody = d_2.i.fromJson(reader, customScalarAdapters)
        }
        
        return SearchQuestionsQuery.Highlight(
            questionBody = questionBody
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchQuestionsQuery.Highlight) {
        writer.c0("questionBody")
        d_2.i.toJson(writer, customScalarAdapters, value.questionBody)
    }
}
