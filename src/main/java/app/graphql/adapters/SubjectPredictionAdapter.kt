package app.graphql.adapters

import app.graphql.mobile.ScoredSubjectsQuery
import app.graphql.mobile.SubjectsByTextQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Reads and writes the predicted subjects for a text. Unlike the other adapters here, both fields
 * are required.
 */
object SubjectPredictionAdapter: b_2<SubjectsByTextQuery.SubjectsByText> {
    /**
     * Each name's index in this list is its branch number in fromJson, so reordering the list
     * means renumbering the branches.
     */
    val fieldNames = listOf("predictionThreshold", "inferredSubjects")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SubjectsByTextQuery.SubjectsByText {
        var predictionThreshold: String? = null
        var inferredSubjects: List<ScoredSubjectsQuery.ScoredSubjectsByText>? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> predictionThreshold = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> inferredSubjects = d_2.a(d_2.c(ScoredSubjectAdapter,false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // `!!` throws NullPointerException when either field was never read, so a response missing
        // one fails here instead of yielding a partial object.
        return SubjectsByTextQuery.SubjectsByText(
                predictionThreshold = predictionThreshold!!,
                inferredSubjects = inferredSubjects!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SubjectsByTextQuery.SubjectsByText) {
        writer.c0("predictionThreshold")
        d_2.a.toJson(writer, customScalarAdapters, value.predictionThreshold)
        writer.c0("inferredSubjects")
        d_2.a(d_2.c(ScoredSubjectAdapter,false)).toJson(writer, customScalarAdapters,
                value.inferredSubjects
        )
    }
}
