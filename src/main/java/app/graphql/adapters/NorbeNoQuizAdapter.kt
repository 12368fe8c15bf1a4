package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.NorbeNoQuery
import p8.f_2
import p8.g_2

internal object NorbeNoQuizAdapter : b_2<NorbeNoQuery.NorbeNoQuiz> {
    val responseNames = listOf("questions", "decks", "trackingId")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): NorbeNoQuery.NorbeNoQuiz {
        // Both lists may be null, and so may any entry inside them, as the List<...?>? types
        // allow.
        var questions: List<NorbeNoQuery.QuestionSort?>? = null
        var decks: List<NorbeNoQuery.DeckSort?>? = null
        var trackingId: String? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> questions = d_2.b(d_2.a(d_2.b(d_2.c(QuestionSortAdapter, false)))).fromJson(reader, customScalarAdapters)
                1 -> decks = d_2.b(d_2.a(d_2.b(d_2.c(DeckSortAdapter, false)))).fromJson(reader, customScalarAdapters)
                2 -> trackingId = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only trackingId is required. Its `!!` throws NullPointerException when absent or null,
        // while missing questions or decks stay null.
        return NorbeNoQuery.NorbeNoQuiz(
            questions = questions,
            decks = decks,
            trackingId = trackingId!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: NorbeNoQuery.NorbeNoQuiz) {
        writer.c0("questions")
        d_2.b(d_2.a(d_2.b(d_2.c(QuestionSortAdapter, false)))).toJson(writer, customScalarAdapters, value.questions)
        writer.c0("decks")
        d_2.b(d_2.a(d_2.b(d_2.c(DeckSortAdapter, false)))).toJson(writer, customScalarAdapters, value.decks)
        writer.c0("trackingId")
        d_2.a.toJson(writer, customScalarAdapters, value.trackingId)
    }
}
