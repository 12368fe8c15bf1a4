/*
 * Converts RawValueCategory to and from its JSON string. fromJson delegates to readEnum, which is
 * also public and callable on its own.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.RawValueCategory

object RawValueCategoryAdapter : Adapter<RawValueCategory> {
  fun readEnum(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueCategory {
    val rawValue = reader.nextString()!!
    // A string equal to no entry's rawValue returns UNKNOWN__. A JSON null fails at the !! before
    // any lookup runs.
    return RawValueCategory.values().find { it.rawValue == rawValue } ?: RawValueCategory.UNKNOWN__
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueCategory
      = readEnum(reader, customScalarAdapters)


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RawValueCategory,
  ) {
    writer.value(value.rawValue)
  }
}
