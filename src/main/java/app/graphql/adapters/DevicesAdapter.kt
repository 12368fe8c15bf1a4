/*
 * Maps GetDevicesData to and from JSON, handing its one required devices object to
 * DeviceStateAdapter through an unbuffered obj() wrapper.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesData
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevices
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DevicesAdapter : Adapter<GetDevicesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesData {
    var devices: GetDevicesDevices? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> devices = DeviceStateAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // devices is required: if the key never appeared, the variable is still null and the !! throws
    // NullPointerException instead of returning partial data.
    return GetDevicesData(
        devices = devices!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesData) {
    writer.name("devices")
    DeviceStateAdapter.obj(false).toJson(writer, customScalarAdapters, value.devices)
  }

  val FIELD_NAMES = listOf(
    "devices"
  )
}
