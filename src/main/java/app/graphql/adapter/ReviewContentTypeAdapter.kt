/*
 * Handles ReviewContentType as a JSON string: fromJson matches on rawValue with an UNKNOWN__
 * fallback, and toJson delegates to writeEnum.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ReviewContentType

object ReviewContentTypeAdapter : Adapter<ReviewContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReviewContentType {
    val rawValue = reader.nextString()!!
    // values() builds a fresh array on each call, and the scan stops at the first match.
    return ReviewContentType.values().find { it.rawValue == rawValue } ?: ReviewContentType.UNKNOWN__
  }


  /**
   * Writes only the rawValue string and can be called without going through toJson.
   */
  fun writeEnum(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ReviewContentType) {
    writer.value(value.rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewContentType,
  ) = writeEnum(writer, customScalarAdapters, value)
}
