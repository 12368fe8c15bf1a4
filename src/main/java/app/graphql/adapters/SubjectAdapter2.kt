/*
 * Maps a Breadcrumb of the asked-questions query, a subject name with its integer id, to and from
 * JSON. fromJson gathers both fields by name before constructing the object, and toJson writes
 * them in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.Breadcrumb
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectAdapter2 : Adapter<Breadcrumb> {
  val RESPONSE_NAMES = listOf("subjectName", "subjectId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Breadcrumb {
    var _subjectName: String? = null
    var _subjectId: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _subjectName = StringAdapter.fromJson(reader, customScalarAdapters)
        // subjectId goes through IntAdapter while subjectName uses StringAdapter; toJson must pair each field
        // with the same adapter.
        1 -> _subjectId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if subjectName or subjectId never appeared, !! throws
    // NullPointerException instead of building a partial Breadcrumb.
    return Breadcrumb(
      subjectName = _subjectName!!,
      subjectId = _subjectId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Breadcrumb) {
    writer.name("subjectName")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectName)
    writer.name("subjectId")
    // IntAdapter writes subjectId as a JSON number, for example 42, not as a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.subjectId)
  }
}
