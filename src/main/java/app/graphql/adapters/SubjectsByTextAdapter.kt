/*
 * Top-level data adapter for the subjects-by-text query. It handles one required nested object,
 * subjectsByText, through SubjectPredictionAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectsByTextAdapter : Adapter<SubjectsByTextQuery.Data> {
  val RESPONSE_NAMES = listOf<String>("subjectsByText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubjectsByTextQuery.Data {
    var subjectsByText: SubjectsByTextQuery.SubjectsByText? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      subjectsByText = SubjectPredictionAdapter.obj(false).fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    // !! throws NullPointerException if subjectsByText never appeared in the object.
    return SubjectsByTextQuery.Data(
      subjectsByText = subjectsByText!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubjectsByTextQuery.Data
  ) {
    writer.name("subjectsByText")
    SubjectPredictionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.subjectsByText)
  }
}
