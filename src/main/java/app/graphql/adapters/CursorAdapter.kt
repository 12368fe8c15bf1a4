package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.SearchQuestionsQuery
import p8.f_2
import p8.g_2

internal object CursorAdapter : b_2<SearchQuestionsQuery.Cursor2> {
    val responseNames = listOf("questionPointerCursor", "scoreCursor")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchQuestionsQuery.Cursor2 {
        var questionPointerCursor: String? = null
        var scoreCursor: Double? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> questionPointerCursor = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> scoreCursor = d_2.j.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike most adapters here, neither field uses `!!`. An absent or null
        // questionPointerCursor or scoreCursor stays null instead of throwing.
        return SearchQuestionsQuery.Cursor2(
            questionPointerCursor = questionPointerCursor,
            scoreCursor = scoreCursor,
        )
    }

    /**
     * Both entries are written on every call, whether or not each value is null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchQuestionsQuery.Cursor2) {
        writer.c0("questionPointerCursor")
        d_2.i.toJson(writer, customScalarAdapters, value.questionPointerCursor)
        writer.c0("scoreCursor")
        d_2.j.toJson(writer, customScalarAdapters, value.scoreCursor)
    }
}
