/*
 * Reads and writes the response data of MobileAndroidAddDeviceMutation, whose single field
 * addMobileDevice is handed to StatusAdapter wrapped as a JSON object. fromJson collects that
 * field before building the data, and toJson emits the same name, so its output reads back through
 * fromJson.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidAddDeviceMutation.AddMobileDevice
import app.graphql.mobile.MobileAndroidAddDeviceMutation.Data as AddMobileDeviceData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddMobileDeviceAdapter : Adapter<AddMobileDeviceData> {
  val FIELD_NAMES = listOf("addMobileDevice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddMobileDeviceData {
    var addMobileDevice: AddMobileDevice? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> addMobileDevice = StatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If addMobileDevice is absent, or the loop ends before selecting it, the !! throws
    // NullPointerException instead of returning data without a status.
    return AddMobileDeviceData(
      addMobileDevice = addMobileDevice!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddMobileDeviceData) {
    writer.name("addMobileDevice")
    StatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.addMobileDevice)
  }
}
