/*
 * Maps DeviceType to and from its raw string, using UNKNOWN__ for any string not listed, and also
 * offers a separate write for MobilePlatform values.
 */
package app.graphql.adapter

import graphql.input.DeviceType
import graphql.input.MobilePlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceTypeEnumAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
    val rawValue = reader.nextString()!!
    return DeviceType.values().find { it.rawValue == rawValue } ?: DeviceType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceType) {
    writer.value(value.rawValue)
  }

  /** Writes a MobilePlatform by its schema name, as the purchase inputs send it. */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePlatform) {
    // This method is outside the Adapter contract, so it runs only when called by name; it writes
    // a bare value, so the key must already be written.
    writer.value(value.rawValue)
  }
}
