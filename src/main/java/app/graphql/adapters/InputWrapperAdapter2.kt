/*
 * Serialises the variables of the device swap mutation as a single input object; reading them back
 * is not supported.
 */
package app.graphql.adapters

import app.graphql.adapter.DeviceActivationInputAdapter
import app.graphql.mobile.SwapDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InputWrapperAdapter2 : Adapter<SwapDeviceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwapDeviceMutation {
    // Input values only travel outward, so any attempt to parse one throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwapDeviceMutation,
  ) {
    writer.name("input")
    // obj(false) wraps DeviceActivationInputAdapter so that the input value is written as a nested
    // JSON object under the key.
    DeviceActivationInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
