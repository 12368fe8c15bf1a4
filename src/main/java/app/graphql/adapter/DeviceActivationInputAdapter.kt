package app.graphql.adapter

import graphql.input.SwapDevicesActivationStateInput
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object DeviceActivationInputAdapter : b_2<SwapDevicesActivationStateInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SwapDevicesActivationStateInput {
    // Serialize-only input; fromJson always throws.
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SwapDevicesActivationStateInput) {
    // Both ids are always written. Passing them in the wrong order would swap which device is
    // activated.
    writer.c0("deviceIdToActivate")
    d_2.a.toJson(writer, customScalarAdapters, value.deviceIdToActivate)
    writer.c0("deviceIdToDeactivate")
    d_2.a.toJson(writer, customScalarAdapters, value.deviceIdToDeactivate)
  }
}
