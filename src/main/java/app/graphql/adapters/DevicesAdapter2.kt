/*
 * Reads and writes the top-level data of the device policy query, whose single devices field is
 * handled by PolicyCountersAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DevicesAdapter2 : Adapter<DevicePolicyQuery.Data> {
  val RESPONSE_NAMES = listOf("devices")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DevicePolicyQuery.Data {
    var devices: DevicePolicyQuery.Devices? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The loop keeps going while selectName returns 0, so a repeated devices field leaves the
        // last value read.
        0 -> devices = PolicyCountersAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // devices is required: if the response never supplied it, the !! throws a NullPointerException
    // instead of building Data.
    return DevicePolicyQuery.Data(
        devices = devices!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DevicePolicyQuery.Data) {
    writer.name("devices")
    PolicyCountersAdapter.obj(false).toJson(writer, customScalarAdapters, value.devices)
  }
}
