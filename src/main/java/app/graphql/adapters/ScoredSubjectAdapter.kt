package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery.InferredSubject2
import app.graphql.mobile.SubjectsByTextQuery.Subject2
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ScoredSubjectAdapter : Adapter<InferredSubject2> {
    val KEYS =
        listOf("score", "subject")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InferredSubject2 {
        var score: String? = null
        var subject: Subject2? = null

        // score is read as a String, not a number.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> score = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subject = Adapters.obj(SubjectGroupAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either key never arrives, !! throws NullPointerException
        // instead of building a partial InferredSubject2.
        return InferredSubject2(
            score = score!!,
            subject = subject!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InferredSubject2
    ) {
        writer.name("score")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("subject")
        // Uses the same SubjectGroupAdapter as fromJson, so output reads back the same way.
        Adapters.obj(SubjectGroupAdapter, false).toJson(writer, customScalarAdapters, value.subject)
    }
}
