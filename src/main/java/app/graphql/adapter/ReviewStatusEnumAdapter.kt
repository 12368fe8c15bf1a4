package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.BlockingReason
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ReviewStatusEnumAdapter : b_2<BlockingReason> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): BlockingReason {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value that matches no constant maps to UNKNOWN__ instead of throwing, so unlisted
    // server values still parse.
    return BlockingReason.values().find { it.rawValue == rawValue } ?: BlockingReason.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BlockingReason) {
    // An UNKNOWN__ value writes its own rawValue. The string it was read from is not kept, so it
    // cannot be sent back.
    writer.p0(value.rawValue)
  }
}
