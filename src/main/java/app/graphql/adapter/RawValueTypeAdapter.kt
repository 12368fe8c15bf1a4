/*
 * Converts RawValueType between the enum and the JSON string of its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.RawValueType

object RawValueTypeAdapter : Adapter<RawValueType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueType {
    // Read the raw value once, then match it against the known entries
    val rawValue = reader.nextString()!!
    // Falls back to UNKNOWN__ when nothing matches, so unrecognized values still parse. A null
    // token has already thrown at the !! above.
    return RawValueType.values().find { it.rawValue == rawValue } ?: RawValueType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RawValueType,
  ) {
    writer.value(value.rawValue)
  }
}
