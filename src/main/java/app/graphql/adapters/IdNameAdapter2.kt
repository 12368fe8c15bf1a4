/*
 * Converts one entry of a legacy subject's subjects list, Subject2, which holds an id and a name,
 * to and from JSON. SubjectAdapter uses it for that list.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaLegacySubjectsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter2 : Adapter<QnaLegacySubjectsQuery.Subject2> {
  /**
   * Each name's index selects a when branch in fromJson: 0 reads id and 1 reads name.
   */
  val RESPONSE_NAMES = listOf<String>("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QnaLegacySubjectsQuery.Subject2 {
    var id: Int? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. id is read with the non-null IntAdapter, and both values are
    // forced with !!, so an entry missing either one throws NullPointerException.
    return QnaLegacySubjectsQuery.Subject2(
      id = id!!,
      name = name!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QnaLegacySubjectsQuery.Subject2
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
