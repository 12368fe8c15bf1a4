package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.DeviceType
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object DeviceTypeEnumAdapter : b_2<DeviceType> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): DeviceType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Device types absent from the enum map to UNKNOWN__ instead of throwing.
    return DeviceType.values().find { it.rawValue == rawValue } ?: DeviceType.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: DeviceType) {
    // The original string behind an UNKNOWN__ value is lost, so its own rawValue is written.
    writer.p0(value.rawValue)
  }
}
