/*
 * Reads and writes the data of SwapDeviceMutation. Its one required field,
 * swapDevicesActivationState, is a nested object handled by DevicesAdapter3, wrapped in
 * obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SwapDeviceMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SwapDevicesAdapter : Adapter<SwapDeviceMutation.Data> {
    val responseNames = listOf("swapDevicesActivationState")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDeviceMutation.Data {
        var swapDevicesActivationState: SwapDeviceMutation.SwapDeviceActivationState? = null
        while (true) {
            // Only index 0 is known. Any other selectName result ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> swapDevicesActivationState = DevicesAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If swapDevicesActivationState was never seen, the variable stays null and `!!` throws
        // NullPointerException instead of returning Data.
        return SwapDeviceMutation.Data(
            swapDevicesActivationState = swapDevicesActivationState!!,
        )
    }

    /**
     * Writes only the field name and the nested object. The outer object is opened and closed by
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDeviceMutation.Data) {
        writer.name("swapDevicesActivationState")
        // Writes through the same wrapped DevicesAdapter3 as fromJson, so
        // reading and writing stay symmetric.
        DevicesAdapter3.obj(false).toJson(writer, customScalarAdapters, value.swapDevicesActivationState)
    }
}
