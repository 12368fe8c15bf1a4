package app.graphql.adapters

import app.graphql.adapter.RawValueEnumAdapterC
import app.graphql.mobile.AddMobileDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.DeviceStatus

object StatusAdapter : Adapter<AddMobileDeviceMutation.AddMobileDevice> {
  val RESPONSE_NAMES = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddMobileDeviceMutation.AddMobileDevice {
    var status: DeviceStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading goes through RawValueEnumAdapterC, while toJson writes rawValue directly.
        0 -> status = RawValueEnumAdapterC.readEnum(reader, customScalarAdapters)
        else -> break
      }
    }

    // status is required: if its key never appears, the !! throws NullPointerException.
    return AddMobileDeviceMutation.AddMobileDevice(
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddMobileDeviceMutation.AddMobileDevice) {
    writer.name("status")
    // The enum's rawValue string is written with no adapter on this path.
    writer.value(value.status.rawValue)
  }
}
