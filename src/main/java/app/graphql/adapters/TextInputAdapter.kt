package app.graphql.adapters

import app.graphql.mobile.QnaSubjectsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object TextInputAdapter : Adapter<QnaSubjectsQuery> {
  /**
   * Input only: reading always throws IllegalStateException, and toJson writes just the "text"
   * field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QnaSubjectsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QnaSubjectsQuery) {
    writer.name("text")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
