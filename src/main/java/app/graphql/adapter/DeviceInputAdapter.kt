/*
 * Serializes a mobile-device registration input into GraphQL request fields. Four fields are
 * required and written on every call. Only deviceMetadata is optional, and when it is present it
 * goes through the adapter for the JSON custom scalar, which is looked up in customScalarAdapters
 * at write time.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import graphql.input.AddMobileDeviceInput
import app.schema.JSON
import org.json.JSONObject

object DeviceInputAdapter : Adapter<AddMobileDeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddMobileDeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddMobileDeviceInput) {
    // Enum fields are written straight from rawValue, so the server receives the exact string the
    // constant carries, with no separate enum adapter involved.
    writer.name("deviceAttribute")
    writer.value(value.deviceAttribute.rawValue)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // When deviceMetadata is Absent its key is skipped; the other keys are always written, in
    // alphabetical order.
    if (value.deviceMetadata is Optional.Present) {
      writer.name("deviceMetadata")
      // The JSON scalar is resolved through the registered custom scalar adapters.
      customScalarAdapters.responseAdapterFor<JSONObject>(JSON.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.deviceMetadata)
    }
    writer.name("deviceType")
    writer.value(value.deviceType.rawValue)
    writer.name("friendlyDeviceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendlyDeviceName)
  }
}
