/*
 * Converts an inferred-subject entry of the subjects-by-text query. It pairs a required score with
 * a required subject object, which is delegated to SubjectGroupAdapter wrapped in obj().
 */
package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery.InferredSubject2
import app.graphql.mobile.SubjectsByTextQuery.Subject2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoredSubjectAdapter : Adapter<InferredSubject2> {
    val KEYS =
        listOf("score", "subject")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InferredSubject2 {
        // score is held as a String and read with StringAdapter, so this adapter applies no
        // numeric interpretation to it.
        var score: String? = null
        var subject: Subject2? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() consumes the whole nested subject object before the loop asks for the next
                // key.
                1 -> subject = SubjectGroupAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. JSON that holds only "score" reads it and then throws
        // NullPointerException at subject!!.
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
        // The score string is written back as a JSON string, in the same form in which it was
        // read.
        StringAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("subject")
        SubjectGroupAdapter.obj(false).toJson(writer, customScalarAdapters, value.subject)
    }
}
