/*
 * Converts one legacy subject of the legacy-subjects query: an id, a name and a list of child
 * subjects. Each child is read and written by IdNameAdapter2. All three fields are required.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaLegacySubjectsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectAdapter : Adapter<QnaLegacySubjectsQuery.QnaLegacySubject> {
  /**
   * A name's position in this list picks its branch in fromJson: 0 is id, 1 is name and 2 is
   * subjects.
   */
  val RESPONSE_NAMES = listOf<String>("id", "name", "subjects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QnaLegacySubjectsQuery.QnaLegacySubject {
    var id: Int? = null
    var name: String? = null
    var subjects: List<QnaLegacySubjectsQuery.Subject2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      subjects = IdNameAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field is forced with !!, so a subject missing id, name or subjects throws
    // NullPointerException.
    return QnaLegacySubjectsQuery.QnaLegacySubject(
      id = id!!,
      name = name!!,
      subjects = subjects!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QnaLegacySubjectsQuery.QnaLegacySubject
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subjects")
    IdNameAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.subjects)
  }
}
