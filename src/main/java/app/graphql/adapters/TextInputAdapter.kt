/*
 * Serializes a QnaSubjectsQuery as an input object that holds one required string field, text.
 * Reading it back from JSON is not supported.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaSubjectsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextInputAdapter : Adapter<QnaSubjectsQuery> {
  /**
   * Any attempt to parse this type throws IllegalStateException; only toJson is usable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QnaSubjectsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QnaSubjectsQuery) {
    // Writes a single name/value pair, so the enclosing object must already be open on the writer.
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
