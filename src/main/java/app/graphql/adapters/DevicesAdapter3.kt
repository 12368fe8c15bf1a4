package app.graphql.adapters

import app.graphql.mobile.SwapDeviceMutation.DeviceV2
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceActivationState
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Only the "devices" field is read and written; RESPONSE_NAMES and the branch numbers must change
 * together.
 */
public object DevicesAdapter3 : b_2<SwapDeviceActivationState> {
  public val RESPONSE_NAMES: List<String> = listOf("devices")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      SwapDeviceActivationState {
    var _devices: List<DeviceV2>? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _devices = d_2.a(d_2.c(DeviceAdapter2, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if "devices" never appeared; no empty-list default is applied.
    return SwapDeviceActivationState(
      devices = _devices!!
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: SwapDeviceActivationState,
  ) {
    writer.c0("devices")
    d_2.a(d_2.c(DeviceAdapter2, false)).toJson(writer, customScalarAdapters,
        value.devices)
  }
}
