/*
 * Reads and writes a DeviceActivationInput enum value as its bare raw string; an unrecognised
 * string read from JSON becomes UNKNOWN__ instead of an error.
 */
package app.graphql.adapter

import graphql.input.DeviceActivationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentTypeEnumAdapter : Adapter<DeviceActivationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceActivationInput {
    val rawValue = reader.nextString()!!
    // The match is an exact, case-sensitive comparison against each entry's rawValue, scanning
    // values() in order.
    return DeviceActivationInput.values().find { it.rawValue == rawValue } ?: DeviceActivationInput.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceActivationInput) {
    writer.value(value.rawValue)
  }
}
