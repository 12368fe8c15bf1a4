/*
 * Converts the Subject2 entries of QnaSubjectsQuery, each made of a required integer id and a
 * required string name. fromJson accepts the two fields in either order because selectName reports
 * which one it found, and toJson writes id before name.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaSubjectsQuery.Subject2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdNameAdapter : Adapter<Subject2> {
  val FIELD_NAMES = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject2 {
    var id: Int? = null
    var name: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field is missing, its !! throws NullPointerException, so a Subject2 is never built
    // with only an id or only a name.
    return Subject2(
      id = id!!,
      name = name!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subject2) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
