/*
 * Maps the subjects-by-text result, a threshold string plus a list of scored subjects, between
 * JSON and SubjectsByTextQuery.SubjectsByText. Both fields are required: reading collects them by
 * index and then asserts that each was seen, and writing emits both with non-null adapters.
 */
package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectPredictionAdapter: Adapter<SubjectsByTextQuery.SubjectsByText> {
    val fieldNames = listOf("predictionThreshold", "inferredSubjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectsByTextQuery.SubjectsByText {
        // These are nullable only to mark "not yet read"; the !! checks below turn a missing field
        // into a NullPointerException.
        var predictionThreshold: String? = null
        var inferredSubjects: List<SubjectsByTextQuery.InferredSubject2>? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> predictionThreshold = StringAdapter.fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements accept null. Each element is read by
                // ScoredSubjectAdapter inside obj(), which handles the element's braces.
                1 -> inferredSubjects = ScoredSubjectAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SubjectsByTextQuery.SubjectsByText(
                predictionThreshold = predictionThreshold!!,
                inferredSubjects = inferredSubjects!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubjectsByTextQuery.SubjectsByText) {
        writer.name("predictionThreshold")
        StringAdapter.toJson(writer, customScalarAdapters, value.predictionThreshold)
        writer.name("inferredSubjects")
        ScoredSubjectAdapter.obj(false).list().toJson(writer, customScalarAdapters,
                value.inferredSubjects
        )
    }
}
