/*
 * Maps the result object of the register-device-v2 mutation. Its single field, deviceStatus, is a
 * nested object that is read and written through BlockingReasonAdapter. The obj(false) wrapper
 * supplies that object's opening and closing brackets around BlockingReasonAdapter's field
 * handling.
 */
package app.graphql.adapters

import operations.MobileAndroidRegisterDeviceV2Mutation as RegisterDeviceV2Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceStatusAdapter : Adapter<RegisterDeviceV2Mutation.RegisterDeviceV2> {
  val RESPONSE_NAMES = listOf<String>("deviceStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterDeviceV2Mutation.RegisterDeviceV2 {
    var deviceStatus: RegisterDeviceV2Mutation.DeviceStatus? = null
    while (true) {
      // selectName yields 0 only for deviceStatus; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      deviceStatus = BlockingReasonAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // deviceStatus is required, so if the field never appeared, !! throws NullPointerException.
    return RegisterDeviceV2Mutation.RegisterDeviceV2(
      deviceStatus = deviceStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterDeviceV2Mutation.RegisterDeviceV2
  ) {
    writer.name("deviceStatus")
    BlockingReasonAdapter.obj(false).toJson(writer, customScalarAdapters, value.deviceStatus)
  }
}
