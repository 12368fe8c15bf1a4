/*
 * Reads and writes the devices list of the device swap result. Each element of the JSON array is
 * delegated to DeviceAdapter2, wrapped as an unbuffered object.
 */
package app.graphql.adapters

import app.graphql.mobile.SwapDeviceMutation.SwapDeviceDevice
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceActivationState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DevicesAdapter3 : Adapter<SwapDeviceActivationState> {
  public val RESPONSE_NAMES: List<String> = listOf("devices")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwapDeviceActivationState {
    var _devices: List<SwapDeviceDevice>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() walks the JSON array, and obj(false) opens and closes each element's object
        // around DeviceAdapter2.
        0 -> _devices = DeviceAdapter2.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // devices is required, so if the key never appeared, !! throws NullPointerException. An empty
    // array still gives an empty list.
    return SwapDeviceActivationState(
      devices = _devices!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwapDeviceActivationState,
  ) {
    writer.name("devices")
    DeviceAdapter2.obj(false).list().toJson(writer, customScalarAdapters,
        value.devices)
  }
}
