/*
 * Converts the result of the add-device mutation, a required status, between JSON and
 * AddMobileDevice. The status string is turned into an AddMobileDeviceStatus directly, without a
 * separate enum adapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidAddDeviceMutation as AddMobileDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.AddMobileDeviceStatus

object StatusAdapter : Adapter<AddMobileDeviceMutation.AddMobileDevice> {
  val RESPONSE_NAMES = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddMobileDeviceMutation.AddMobileDevice {
    var status: AddMobileDeviceStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An unknown status string becomes UNKNOWN__; toJson writes rawValue directly.
        0 -> status = reader.nextString()!!.let { raw -> AddMobileDeviceStatus.values().find { it.rawValue == raw } ?: AddMobileDeviceStatus.UNKNOWN__ }
        else -> break
      }
    }

    // The status field must be present, or the !! throws here. A JSON null status fails earlier,
    // at the !! after nextString.
    return AddMobileDeviceMutation.AddMobileDevice(
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddMobileDeviceMutation.AddMobileDevice) {
    writer.name("status")
    // The string received for an unknown status is discarded during reading, so it cannot be
    // written back here.
    writer.value(value.status.rawValue)
  }
}
