/*
 * Maps the DisplayType enum to and from its raw string in GraphQL JSON, and keeps unrecognised
 * strings as UNKNOWN__.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.DisplayType

object DisplayTypeEnumAdapter : Adapter<DisplayType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayType {
    // The token must be a string, because a JSON null fails the !! assertion. The lookup is a
    // linear scan over values().
    val rawValue = reader.nextString()!!
    return DisplayType.values().find { it.rawValue == rawValue } ?: DisplayType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayType) {
    writer.value(value.rawValue)
  }
}
