package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SwapDeviceMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SwapDevicesAdapter : Adapter<SwapDeviceMutation.DeviceActivation> {
    val responseNames = listOf("swapDevicesActivationState")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDeviceMutation.DeviceActivation {
        var swapDevicesActivationState: SwapDeviceMutation.SwapDevicesActivationState? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> swapDevicesActivationState = SwapDevicesActivationStateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // swapDevicesActivationState is required. If the key is absent or read as null, the `!!`
        // throws NullPointerException and no DeviceActivation is built.
        return SwapDeviceMutation.DeviceActivation(
            swapDevicesActivationState = swapDevicesActivationState!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDeviceMutation.DeviceActivation) {
        writer.name("swapDevicesActivationState")
        // Writes through the same wrapped SwapDevicesActivationStateAdapter as fromJson, so
        // reading and writing stay symmetric.
        SwapDevicesActivationStateAdapter.obj(false).toJson(writer, customScalarAdapters, value.swapDevicesActivationState)
    }
}
