/*
 * Writes the swap-device mutation's variables: its single input value, under the key "input",
 * serialized through DeviceActivationInputAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.DeviceActivationInputAdapter
import app.graphql.mobile.SwapDeviceMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The swap mutation's one variable, input (required). */
internal object SwapDeviceInputAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDeviceMutation) {
        // This key is the variable name that the value is bound to.
        writer.name("input")
        DeviceActivationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
