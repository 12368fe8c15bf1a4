/*
 * Writes a SwapDevicesActivationStateInput as two required string fields, naming the device to
 * activate and the device to deactivate; it cannot be read back from JSON.
 */
package app.graphql.adapter

import graphql.input.SwapDevicesActivationStateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceActivationInputAdapter : Adapter<SwapDevicesActivationStateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDevicesActivationStateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDevicesActivationStateInput) {
    // Both keys are written without a check, so both ids are required, and the object braces
    // around them are left to the caller.
    writer.name("deviceIdToActivate")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIdToActivate)
    writer.name("deviceIdToDeactivate")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIdToDeactivate)
  }
}
