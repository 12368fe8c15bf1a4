/*
 * Converts a Subject2 from the subjects-by-text query, made of two Int ids and a name, between
 * JSON and the model. It uses IntAdapter for groupId and subjectId and StringAdapter for name.
 */
package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery.Subject2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectGroupAdapter : Adapter<Subject2> {
    val RESPONSE_NAMES = listOf("groupId", "name", "subjectId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject2 {
        var groupId: Int? = null
        var name: String? = null
        var subjectId: Int? = null
        // Indexes 0 and 2 both go through IntAdapter, so swapping groupId and subjectId in
        // RESPONSE_NAMES would silently exchange the two ids instead of failing.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> groupId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subjectId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required: each !! throws NullPointerException when its key was
        // absent from the object.
        return Subject2(
            groupId = groupId!!,
            name = name!!,
            subjectId = subjectId!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subject2) {
        // Output order is groupId, name, subjectId, the same order as RESPONSE_NAMES.
        writer.name("groupId")
        IntAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("subjectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.subjectId)
    }
}
