package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.DeviceActivationInput
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ContentTypeEnumAdapter : b_2<DeviceActivationInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): DeviceActivationInput {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognised raw values map to UNKNOWN__, so parsing never fails on them.
    return DeviceActivationInput.values().find { it.rawValue == rawValue } ?: DeviceActivationInput.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: DeviceActivationInput) {
    // An UNKNOWN__ value is written as its own rawValue. The source text it came from is gone.
    writer.p0(value.rawValue)
  }
}
