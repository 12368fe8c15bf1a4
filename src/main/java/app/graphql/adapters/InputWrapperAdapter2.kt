package app.graphql.adapters

import app.graphql.adapter.DeviceActivationInputAdapter
import app.graphql.mobile.SwapDeviceMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object InputWrapperAdapter2 : b_2<SwapDeviceMutation> {
  /**
   * This adapter is input-only: reading always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      SwapDeviceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: SwapDeviceMutation,
  ) {
    // The whole mutation input is nested under a single "input" key, which is always written.
    writer.c0("input")
    d_2.c(DeviceActivationInputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
