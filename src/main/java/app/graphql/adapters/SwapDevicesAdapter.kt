package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.SwapDeviceMutation
import p8.f_2
import p8.g_2

internal object SwapDevicesAdapter : b_2<SwapDeviceMutation.DeviceActivation> {
    val responseNames = listOf("swapDevicesActivationState")
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SwapDeviceMutation.DeviceActivation {
        var swapDevicesActivationState: SwapDeviceMutation.SwapDevicesActivationState? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> swapDevicesActivationState = d_2.c(SwapDevicesActivationStateAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // swapDevicesActivationState is required. If the key is absent or read as null, the `!!`
        // throws NullPointerException and no DeviceActivation is built.
        return SwapDeviceMutation.DeviceActivation(
            swapDevicesActivationState = swapDevicesActivationState!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SwapDeviceMutation.DeviceActivation) {
        writer.c0("swapDevicesActivationState")
        // Writes through the same wrapped SwapDevicesActivationStateAdapter as fromJson, so
        // reading and writing stay symmetric.
        d_2.c(SwapDevicesActivationStateAdapter, false).toJson(writer, customScalarAdapters, value.swapDevicesActivationState)
    }
}
