package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesData
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevices
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.SingleListHelper

object DevicesAdapter : JsonAdapter<GetDevicesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesData {
    var devices: GetDevicesDevices? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // "devices" is the only name in FIELD_NAMES, so any other result from selectName ends the
        // loop.
        0 -> devices = Adapters.wrap(DeviceStateAdapter, isLenient = false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when "devices" was never read or held null.
    return GetDevicesData(
        devices = devices!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesData) {
    writer.name("devices")
    Adapters.wrap(DeviceStateAdapter, isLenient = false).toJson(writer, customScalarAdapters, value.devices)
  }

  val FIELD_NAMES = SingleListHelper.single(
    "devices"
  )
}
