/*
 * Reads and writes the Data of MobileAndroidRegisterDeviceV2Mutation, whose single required field
 * registerDeviceV2 is delegated to DeviceStatusAdapter inside an unbuffered object wrapper.
 */
package app.graphql.adapters

import operations.MobileAndroidRegisterDeviceV2Mutation.Data
import operations.MobileAndroidRegisterDeviceV2Mutation.RegisterDeviceV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegisterDeviceAdapter : Adapter<Data> {
  val FIELD_NAMES = listOf("registerDeviceV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _registerDevice: RegisterDeviceV2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _registerDevice = DeviceStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without registerDeviceV2 makes !! throw NullPointerException rather than return
    // Data with no device status.
    return Data(
      registerDeviceV2 = _registerDevice!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("registerDeviceV2")
    // Writes the same name fromJson selects, so this output parses back through this adapter.
    DeviceStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.registerDeviceV2)
  }
}
