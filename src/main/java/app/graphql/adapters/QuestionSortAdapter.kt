package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: QuestionSortAdapter
object QuestionSortAdapter : b_2<NorbeNoQuery.QuestionEntry> {
    val FIELD_NAMES = listOf("question", "sortOrder")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): NorbeNoQuery.QuestionEntry {
        var question: NorbeNoQuery.Question? = null
        var sortOrder: Int? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // Unlike nested fields elsewhere, QuestionAdapter6 is not wrapped in d_2.b here.
                // The !! below still rejects a missing question.
                0 -> question = d_2.c(QuestionAdapter6, false).fromJson(reader, customScalarAdapters)
                1 -> sortOrder = d_2.b.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Both fields are required, and an absent key throws NullPointerException at its !!.
        return NorbeNoQuery.QuestionEntry(
            question = question!!,
            sortOrder = sortOrder!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: NorbeNoQuery.QuestionEntry) {
        writer.c0("question")
        d_2.c(QuestionAdapter6, false).toJson(writer, customScalarAdapters, value.question)
        writer.c0("sortOrder")
        d_2.b.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
